/*
 * Turns battery-level change packets into stored records. Construction subscribes to the shared
 * ChargeNotifier, takes the RecordStore from ServiceManager and registers a PowerReceiver for
 * power connect and disconnect broadcasts. That receiver publishes through the same notifier, so
 * each packet it posts reaches update, which writes one Action record.
 */
package app.battery.event;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;

import java.util.Observable;
import java.util.Observer;

import app.device.probe.ServiceManager;
import app.device.probe.StatsKeys;
import app.cache.store.RecordStore;
import app.records.tables.IntTableView;
import stats.model.TableBase;

/**
 * 电池容量监听类
 */
@SuppressLint("LongLogTag")
public class BatteryLevelObserver implements Observer {
    public RecordStore records;

    /**
     * Each instance adds itself to the singleton notifier and registers its own receiver, so every
     * constructed observer gets every packet.
     */
    public BatteryLevelObserver(Context context) {
        ChargeNotifier.getInstance().addObserver(this);
        records = ServiceManager.getInstance().getRecordStore();
        // 注册充电广播
        PowerReceiver receiver = new PowerReceiver();
        IntentFilter filter = new IntentFilter(StatsKeys.ACTION_POWER_CONNECTED);
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        // A failed registration is swallowed, which leaves the observer subscribed but with no
        // receiver of its own feeding it.
        try {
            context.registerReceiver(receiver, filter);
        } catch (Exception e) {
        }
    }

    @Override
    public void update(Observable observable, Object arg) {
        /**
         * int[0]=上次电量;int[1]=当前电量;int[2]=距上次记录的时长(秒);int[3]=非插入充电器时为1
         */
        int[] e = (int[]) arg;
        int frontLevel = e[0];
        int nowLevel = e[1];
        int seconds = e[2];
        // PowerReceiver only puts 0 or 1 at index 3, so the byte cast keeps the value.
        byte action = (byte) e[3];

        TableBase.Action actionObj = new TableBase.Action();
        actionObj.setData(IntTableView.build(actionObj,
                frontLevel, nowLevel, 0, action, seconds));
        records.add(actionObj,
                24);
    }

}
