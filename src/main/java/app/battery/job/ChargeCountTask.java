/*
 * Counts charge events. On event type 4 it loads a list of usage records from preferences, updates
 * each record that AlarmUtils.isDue reports as due, or appends a fresh one when none is due. It
 * then writes the list back together with a running total. The text format belongs to UsageRecord,
 * and both keys are saved in a single bundle.
 */
package app.battery.job;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Calendar;

import app.cache.CacheSpecs;

import app.install.receiver.Throttle;
import app.battery.core.AlarmUtils;
import app.device.probe.StatsEventCode;
import app.net.collect.AppInfoCollector;
import app.battery.PrefsHelper;

/**
 * 收到事件4时记录时间与次数
 */
@SuppressLint("LongLogTag")
public class ChargeCountTask extends Throttle {

    public ChargeCountTask(Context context, AppInfoCollector config) {
        super(context, config);
    }

    @Override
    public int getTaskId() {
        return 3;
    }

    @Override
    public void onEvent(StatsEventCode eventCode) {
        if (eventCode.type == 4) {
            recordCharge();
        }
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public int getPriority() {
        return 4;
    }

    @Override
    public CacheSpecs.IoUtils3 getRule() {
        return null;
    }

    /**
     * 更新时间记录列表并累加总次数
     */
    public final void recordCharge() {
        long now = System.currentTimeMillis();
        Context context = getContext();
        // Empty text parses to an empty list, which makes this event create a new record.
        String str = PrefsHelper.PrefStore.getString(context,
                "s_u_l_t");
        ArrayList<UsageRecord> list = UsageRecord.parse(str);
        boolean isNew = true;
        Calendar nowCall = Calendar.getInstance();
        // Both Calendar objects are shared by every isDue call in the loop.
        Calendar targetCall = Calendar.getInstance();
        for (UsageRecord usageRecord : list) {
            boolean isDue = AlarmUtils.isDue(nowCall, targetCall, usageRecord.getLastTime(), now);
            if (isDue) {
                // Keeps at most 10 timestamps per record while count keeps rising; for example,
                // the 11th due event on a record leaves 10 times and a count of 11.
                if (usageRecord.getTimes().size() < 10) {
                    usageRecord.addTime(now);
                }
                usageRecord.incrementCount();
                usageRecord.setLastTime(now);
                // More than one record can be due in one pass, and each of them is updated.
                isNew = false;
            }
        }
        if (isNew) {
            UsageRecord usageRecord = new UsageRecord();
            usageRecord.addTime(now);
            usageRecord.incrementCount();
            usageRecord.setLastTime(now);
            list.add(usageRecord);
        }
        String result = UsageRecord.serialize(list);
        Bundle b = new Bundle();
        b.putString("s_u_l_t", result);
        // The total rises by one on every event, whether or not a record was due.
        b.putInt("s_u_l_c",
                PrefsHelper.PrefStore.getInt(context,
                        "s_u_l_c") + 1);
        PrefsHelper.PrefStore.saveBundle(context,
                b);
    }
}
