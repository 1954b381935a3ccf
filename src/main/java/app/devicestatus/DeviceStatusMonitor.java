/*
 * Runs a throttled device check and then logs and publishes the combined result. Any
 * StatusReceiver broadcast calls check. check enforces a one-minute gap and a 500-run cap, both
 * stored in the "dmsv_sp" preferences, and then starts DeviceChecks with the shared identityTrace.
 * Its callback ORs seven of the returned flags into one status. It logs the summary and the
 * per-index results through AnalyticsBundleLogger, under a separate three-hour and two-per-day
 * limit, and then hands the status to StatusNotifier. When the notifier calls back onComplete, the
 * receivers that are set get unregistered.
 */
package app.devicestatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.data.DeviceChecks;

public final class DeviceStatusMonitor implements StatusNotifier.CompletionListener {
    /**
     * Each receiver field may stay null; unregisterReceivers acts only on the non-null ones.
     */
    public StatusReceiver receiver1;
    public StatusReceiver receiver2;
    public StatusReceiver receiver3;
    public final Context appContext;
    /**
     * Created once per monitor, then passed to every DeviceChecks instance that check starts.
     */
    public final Throwable identityTrace = new Throwable("identity xpsd th");
    public final StatusNotifier statusNotifier;

    public DeviceStatusMonitor(Context context, StatusNotifier notifier) {
        this.appContext = context;
        this.statusNotifier = notifier;
    }

    /**
     * Returns true only when the stored run count would go past 500. Every other path returns
     * false, including when a check starts, because the check's outcome arrives later through the
     * callback.
     */
    public final boolean check(final Context context) {
        final SharedPreferences prefs = context.getSharedPreferences("dmsv_sp", Context.MODE_PRIVATE);

        // At most one check per minute, and no more than 500 checks in total
        final long lastCheckTime = prefs.getLong("key_device_status_check_last_time", 0L);
        final long elapsed = System.currentTimeMillis() - lastCheckTime;
        // A stored time in the future gives a negative elapsed value, which does not block. With
        // the default 0 the gap is huge. For example, a check 30000 ms ago returns false, and one
        // 60000 ms ago goes ahead.
        if (elapsed > 0 && elapsed < 60000) return false;

        final int runCount = prefs.getInt("key_device_status_check_num", 0) + 1;
        // When the stored count is 500, runCount becomes 501 and the call returns true without
        // saving. The count stays at 500, so every later call that passes the time check also
        // returns true.
        if (runCount > 500) return true;

        // The count and timestamp are saved before the check starts, so a run whose callback never
        // fires still uses up one of the 500 slots.
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("key_device_status_check_num", runCount);
        editor.putLong("key_device_status_check_last_time", System.currentTimeMillis());
        editor.apply();

        new DeviceChecks(identityTrace).runCheck(context, new DeviceChecks.Callback() {
            @Override
            public void onResult(Boolean[] results) {
                // Needs results to hold at least 14 non-null entries: twelve are unboxed here, and
                // the logging loop reads indices 0 to 13.
                final boolean result1 = results[0];
                final boolean result2 = results[1];
                final boolean result3 = results[2];
                final boolean result4 = results[3];
                final boolean result5 = results[4];
                final boolean result6 = results[5];
                final boolean result7 = results[6];
                final boolean result8 = results[7];
                final boolean result9 = results[8];
                final boolean result10 = results[9];
                final boolean result11 = results[10];
                final boolean result12 = results[11];

                // Indices 2, 5, 6, 7, 8, 12 and 13 do not feed finalStatus; they only show up in
                // the per-index logs.
                final boolean finalStatus = result1 || result2 || result4 || result5 ||
                        result10 || result11 || result12;

                final BundleListener logger = new AnalyticsBundleLogger();
                // Log at most every 3 hours and at most twice per day
                long storedLastLog = prefs.getLong("last_log_time", 0L);
                long current = System.currentTimeMillis();
                boolean shouldLog = true;
                // Skips logging when the last log was less than 10800000 ms ago; a stored time in
                // the future does not block. For example, last 1000000 and now 5000000 gives
                // 11800000 > 5000000, so nothing is logged.
                if (current >= storedLastLog && (storedLastLog + 3 * 60 * 60 * 1000) > current) shouldLog = false;
                if (shouldLog) {
                    final int storedDay = prefs.getInt("last_log_day", 0);
                    // Counts whole days since the epoch in UTC, so the daily limit rolls over at
                    // UTC midnight.
                    final int currentDay = (int) (current / (24 * 60 * 60 * 1000));
                    final int todayCount = prefs.getInt("log_count", 0);
                    // The stored count only applies when its day is today; on a different day it
                    // is treated as 0.
                    final boolean allow = (currentDay == storedDay ? todayCount : 0) < 2;
                    shouldLog = allow;
                }
                if (shouldLog) {
                    // Log main
                    Bundle bundle = new Bundle();
                    bundle.putString("name_s", "dmsv");
                    bundle.putString("action_s", "key_device_status_spo");
                    bundle.putString("result_code_s", String.valueOf(finalStatus));
                    logger.log(bundle);

                    // Log sub-checks
                    for (int i = 0; i < 14; ++i) {
                        Bundle subBundle = new Bundle();
                        String actionKey = "key_device_status_spo_" + i;
                        subBundle.putString("name_s", "dmsv");
                        subBundle.putString("action_s", actionKey);
                        subBundle.putString("result_code_s", String.valueOf(results[i]));
                        logger.log(subBundle);
                    }

                    SharedPreferences logPrefs = prefs;
                    final long now = System.currentTimeMillis();
                    int day = (int) (now / (24 * 60 * 60 * 1000));
                    int currentCount = logPrefs.getInt("log_count", 0) + 1;
                    // commit writes synchronously, unlike the apply used for the check counters,
                    // so time, day and count are stored before setStatus runs.
                    logPrefs.edit()
                            .putLong("last_log_time", now)
                            .putInt("last_log_day", day)
                            .putInt("log_count", currentCount)
                            .commit();
                }

                // Runs whether or not anything was logged. It passes this monitor as the
                // completion listener, so a status newly set to true leads to onComplete.
                statusNotifier.setStatus(context, finalStatus, DeviceStatusMonitor.this);
            }
        });

        return false;
    }

    /**
     * The fields keep their references after unregistering.
     */
    public final void unregisterReceivers(Context context) {
        if (receiver1 != null) context.unregisterReceiver(receiver1);
        if (receiver2 != null) context.unregisterReceiver(receiver2);
        if (receiver3 != null) context.unregisterReceiver(receiver3);
    }

    @Override
    public final void onComplete() {
        // Uses the appContext stored at construction, not the context that reached check.
        unregisterReceivers(appContext);
    }

    /**
     * A non-static receiver bound to its enclosing monitor; each broadcast runs that monitor's
     * check with the receiving context and ignores the intent.
     */
    public final class StatusReceiver extends BroadcastReceiver {
        public StatusReceiver() {
        }

        /**
         * Ignores the byte argument and only delegates to the no-argument constructor.
         */
        public StatusReceiver(byte b) {
            this();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The boolean returned by check is discarded.
            check(context);
        }
    }
}
