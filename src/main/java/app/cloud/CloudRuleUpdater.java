/*
 * Runs two kinds of background refresh on one lazily started worker thread: a cloud rule query for
 * the device's package list, and a description sync. updateRules and updateDescription first check
 * whether enough days have passed since the stored timestamp, unless told to skip that check. They
 * then set a volatile busy flag and post a message (what 1 for rules, 2 for descriptions) carrying
 * the network-connected Boolean. The handler runs the matching sync method and clears the flag, so
 * each kind has at most one request queued or running at a time.
 */
package app.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import app.scan5.ScanCacheKt;
import app.category.CacheScanEngine;
import app.category.SyncNode;
import app.prefs2.PrefsStore;
import app.storage.DateUtils;
import app.storage.PackageSizeHelper;
import app.sync.remotequery.DescriptionSyncTask;

import app.scan.cache.ScanSdk;

public class CloudRuleUpdater {

    /**
     * Created on first use by ensureHandler and shared by both update kinds, so rule and
     * description work run one after the other on the same thread, never in parallel.
     */
    public Handler handler = null;
    /**
     * Set by updateRules before posting and cleared on the worker thread once updateRulesSync
     * returns; volatile so that reset is seen by callers on other threads.
     */
    public volatile boolean ruleUpdating = false;
    public volatile boolean descUpdating = false;

    /**
     * Holder idiom: INSTANCE is built when InstanceHolder is first initialized, not when
     * CloudRuleUpdater is loaded.
     */
    public static class InstanceHolder {
        public static CloudRuleUpdater INSTANCE = new CloudRuleUpdater();
    }

    /**
     * 异步更新描述
     * @param isForced 忽略时间间隔
     */
    public void updateDescription(boolean isNetConnected, boolean isForced) {
        if (isNetConnected && !isForced) {
            PrefsStore.getLong("rule_update_time_tag", 0L).longValue();
        }
        // Interval check: due when the day count since the stored time reaches the configured
        // interval, e.g. interval 3 and 2 days elapsed means no update; any exception counts as
        // not due, so the request is dropped rather than forced.
        if (!isForced) {
            boolean due;
            try {
                // compare time
                due = DateUtils.INSTANCE.daysSince(PrefsStore.getLong("desc_update_time_tag", 0L))
                        >= ScanSdk.INSTANCE.getScanConfig().getRuleDescUpdateIntervalTimeOfDay();
            } catch (Throwable t) {
                due = false;
            }
            if (!due) {
                return;
            }
        }
        // While a description update is queued or running, further calls post nothing.
        if (!descUpdating) {
            descUpdating = true;
            ensureHandler();
            Handler handler = this.handler;
            // The boolean is boxed into msg.obj and unboxed by handleMessage, so every sender must
            // supply a non-null value.
            handler.sendMessage(handler.obtainMessage(2,
                    isNetConnected));
        }
    }

    /**
     * Starts the HandlerThread before reading its Looper, because getLooper needs a started
     * thread.
     */
    public final void ensureHandler() {
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread(
                    "cloud_rule_update_thread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    boolean isNetConnected = (Boolean) msg.obj;
                    // Both sync methods catch every Throwable, so the busy flag after them is
                    // always reached and a failed run never blocks later requests.
                    if (msg.what == 1) {
                        Context context = ScanSdk.INSTANCE.getContext();
                        updateRulesSync(context);
                        ruleUpdating = false;
                    } else if (msg.what == 2) {
                        ScanSdk.INSTANCE.getContext();
                        updateDescSync();
                        descUpdating = false;
                    }
                }
            };
        }
    }

    /**
     * 更新描述
     */
    private void updateDescSync() {
        try {
            // The timestamp advances only when the sync reports an update, so a failed or empty
            // sync leaves the next non-forced call still due.
            if (descRequest()) {
                PrefsStore.putLong("desc_update_time_tag",
                        System.currentTimeMillis());
            }
        } catch (Throwable t) {
            // ignore
        }
    }

    /**
     * Returns false both when the sync reports nothing new and when it throws.
     */
    private static boolean descRequest() {
        boolean descHasUpdated = false;
        DescriptionSyncTask descriptionSyncTask = new DescriptionSyncTask();
        try{
            descHasUpdated = descriptionSyncTask.sync();
        }catch (Throwable e){
            // ignore
        }
        return descHasUpdated;
    }

    /**
     * 异步更新规则
     * @param ignoreInterval 忽略时间间隔
     */
    public void updateRules(boolean isNetConnected, boolean ignoreInterval) {
        // Same day-interval test as for descriptions, against the rule timestamp and the rule
        // interval from the scan config.
        if (!ignoreInterval) {
            boolean due;
            try {
                // compare time
                due = DateUtils.INSTANCE.daysSince(PrefsStore.getLong("rule_update_time_tag", 0L))
                        >= ScanSdk.INSTANCE.getScanConfig().getRuleUpdateIntervalTimeOfDay();
            } catch (Throwable t) {
                due = false;
            }
            if (!due) {
                return;
            }
        }
        // Guards against stacking rule requests while one is pending or running.
        if (!ruleUpdating) {
            ruleUpdating = true;
            ensureHandler();
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(1,
                    isNetConnected));
        }
    }

    /**
     * 更新规则的具体执行方法
     */
    private void updateRulesSync(Context context) {
        // update pkg rules
        try {

                List<String> systemPackages = PackageSizeHelper.getSystemGarbagePackages();
                List<String> usrPackages = PackageSizeHelper.getInstalledPackageNames(context);
                // System garbage packages come first, then installed names; duplicates are kept,
                // and an empty combined list ends the run without querying the cloud.
                ArrayList<String> packages = new ArrayList<>();
                packages.addAll(systemPackages);
                packages.addAll(usrPackages);
                if(packages.size() == 0){
                    return;
                }

                // The cloud answer is applied only when it holds at least one task; a null or
                // empty result leaves the current configuration untouched.
                SyncNode syncNode = CacheScanEngine.getInstance(context).queryCloud(packages);
                if(syncNode!=null&&syncNode.tasks!=null&&syncNode.tasks.size()>0) {
                    ScanCacheKt.coreNGConfig(context, syncNode);
                }

        } catch (Throwable t) {
            // ignore
        }
    }

}
