package app.sync.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.core.device.SdkBridge;
import app.sync.cache.EventSource;
import app.cache.base.HeaderCallback;
import app.cache.base.SyncManager;
import app.net.CallMarker;
import app.net.Result;
import app.net.HttpCall;

import app.prefs2.PrefsStore;
import app.data2.StatsReporter;
import app.data2.CountMap;
import app.data2.ModuleRecord;
import app.data2.CacheStore;
import app.data2.CloudDispatchers;
import app.data2.RemoteConfigCache;
import app.data2.ReportWorker;
import data.UpdateReason;

import app.StringDecoder;
import kotlin.text.StringsKt;

/**
 * 后台同步上报任务：上报新增或已过期的模块记录，成功后更新记录时间。
 */
@SuppressLint("LongLogTag")
public final class ReportTask extends HeaderCallback {
    public String name = StringDecoder.decode("");

    public ReportTask(Context context) {
        super(context);
    }

    public static final void clearRunning(ReportTask task) {
        task.loading = false;
    }

    public static final void runReport(ReportTask task) {
        task.saveTimestamp();
    }

    @Override
    public final void load(HeaderCallback.Payload payload) {
        if (!SyncManager.isReady()) {
            loading = false;
            return;
        }
        Context context = getContext();
        boolean force = payload.reason == UpdateReason.FORCED;
        List<ModuleRecord> mods = new ArrayList<ModuleRecord>();
        HashSet<String> keys = SyncManager.isWithinWindow() 
                ? SyncManager.getWindowKeys() : SyncManager.getAllKeys();

        if (!force) {
            List<ModuleRecord> history = CacheStore.loadEntries();
            if (history != null) {
                long now = System.currentTimeMillis();
                for (ModuleRecord m : history) {
                    if (keys.contains(m.getModuleName())) {
                        keys.remove(m.getModuleName());
                        long ttlMs = m.getC3() * 60L * 1000L;
                        long diff = now - m.getLastSeenTime();
                        if (diff >= 0 && diff <= ttlMs) {
                            // 仍在有效期内，跳过
                            continue;
                        }
                        // 已过期，需要重新上报
                        mods.add(m);
                    }
                }
            }
        }
        for (String k : keys) {
            mods.add(new ModuleRecord(k));
        }

        if (mods.isEmpty()) {
            loading = false;
            return;
        }

        CountMap req = new CountMap(context, this, payload, mods);
        ReportWorker worker = new ReportWorker(context, payload);
        new HttpCall<Boolean>(context, req, worker).enqueue(new app.net.Callback<Boolean>() {
            @Override
            public final void onResult(Result<Boolean> r) {
                clearRunning(ReportTask.this);
                if (r.code != 0 || !r.value) {
                    StatsReporter.reportAr(payload, null, -2, -2);
                    return;
                }
                runReport(ReportTask.this);
                long now = System.currentTimeMillis();
                for (ModuleRecord m : mods) {
                    m.setLastSeenTime(now);
                }
                CacheStore.saveMetaList(mods);
                Bundle d = new Bundle();
                d.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                StatsReporter.send(d, true);
            }

            @Override
            public final void onError(Exception e) {
                if (e == null || e.getMessage() == null || !StringsKt.contains(e.getMessage(), CallMarker.class.getName(), false)) {
                    StatsReporter.reportAr(payload, null, -1, -1);
                }
                clearRunning(ReportTask.this);
            }
        });
    }

    @Override
    public final void onStop() {
        super.onStop();
        CacheStore.flush();
    }

    @Override
    public final String getValue() {
        EventSource eventSource = SyncManager.getEventSource();
        String id = null;
        if (eventSource != null) {
            id = eventSource.getValue();
            if (TextUtils.isEmpty(id) == false) return id;
        }
        id = RemoteConfigCache.getString(StringDecoder.decode(""), null);
        if (TextUtils.isEmpty(id) == false) return id;
        if (eventSource != null) {
            id = eventSource.getFallback();
            if (TextUtils.isEmpty(id) == false) return id;
        }
        if (SdkBridge.isReady()) return CloudDispatchers.Constants.getCachedValue();
        return CloudDispatchers.Constants.getDefaultValue();
    }

    @Override
    public final long getMaxAge() {
        return PrefsStore.getLong(StringDecoder.decode(""), 10 * 60 * 1000);
    }

    @Override
    public final String getKey() {
        return name;
    }

    @Override
    public final boolean isEnabled() {
        return SyncManager.isReady();
    }
}
