/*
 * Measures the battery change between power plug and unplug broadcasts. The first broadcast stores
 * the current level and an elapsedRealtime start time. The next one reads them back, posts an
 * int[] packet through ChargeNotifier and then calls reset. Intervals are therefore chained
 * through preference keys that this receiver shares with reset.
 */
package app.battery.event;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.prefs3.PrefStore;

/**
 * 电池电量监听
 */
@SuppressLint("LongLogTag")
public class PowerReceiver extends BroadcastReceiver {
    public ChargeNotifier notifier;

    public PowerReceiver() {
        notifier = ChargeNotifier.getInstance();
    }

    /**
     * 清除上次电量并重写计时起点
     */
    public static void reset(Context context) {
        PrefStore.removeKeys(context,
                "p_b_l");
        PrefStore
                .setInt(
                        context,
                        "p_c_c_s_t_l",
                        (int) (SystemClock.elapsedRealtime() / 1000));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Intents with no action are ignored, so no counter or preference changes.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // 是否为插入充电器
        boolean isAcconnected = false;
        // Any action other than the connect action is treated as unplugged.
        if (action.equals(Intent.ACTION_POWER_CONNECTED)) {
            isAcconnected = true;
        } else if (action.equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {
            isAcconnected = false;
        }
        // 记录充电次数
        if (isAcconnected) {
            PrefStore.incrementInt(context,
                    "c_c");
        }
        long now = SystemClock.elapsedRealtime();
        int levelNow = getBatteryLevel(context);
        // 上次电量
        int levelOld = PrefStore.getInt(context,
                "p_b_l");
        // A stored level of 0 starts a new interval, and a battery that really is at 0% looks the
        // same.
        if (levelOld == 0) {
            // 首次电量广播,记录当前电量,开始计时
            Bundle b = new Bundle();
            b.putInt("p_b_l", levelNow);
            b.putLong(
                    "p_c_c_s_t_l",
                    now);
            PrefStore.saveBundle(context, b);
        } else {
            // 计算时长,发送电量变化包
            long lastTime = PrefStore.getLong(context,
                    "p_c_c_s_t_l");
            // elapsedRealtime restarts on reboot, so a start time at or after now gives no
            // interval and is dropped. For example, a start of 1,000,000 ms and a now of 1,090,500
            // ms give 90 seconds.
            if (lastTime < now) {
                int timeSecondsElapsed = (int) ((now - lastTime) / 1000);
                int[] e = new int[]{
                        levelOld, levelNow, timeSecondsElapsed,
                        isAcconnected ? 0 : 1,
                };
                notifier.notifyChanged(e);
            } else {
                reset(context);
            }
            // This runs on both branches, so reset runs twice when the interval was dropped.
            reset(context);
        }
    }

    /**
     * 获取电池电量
     */
    public final int getBatteryLevel(Context context) {
        try {
            // A null receiver only reads the sticky battery broadcast and registers nothing.
            Intent batteryIntent = context.registerReceiver(null,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (batteryIntent == null) {
                return -1;
            }
            int level = batteryIntent.getIntExtra("level", -1);
            int scale = batteryIntent.getIntExtra("scale", -1);
            // Scales the raw level to a percentage; level 45 with scale 50 gives round(0.9 × 100)
            // = 90.
            int result = Math.round((level * 1.0F / scale) * 100);
            return result;
        } catch (Exception e) {
            return -1;
        }
    }
}
