package app.cache5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.crashrecovery.service.CrashRecoveryService;
import org.crashrecovery.service.CrashUploadActivity;

import app.mode.FileRemover;
import app.handlers.SelectableItem;
import app.crash.ui.ParcelData;
import app.core2.Settings2;
import crash.CrashReporter2;
import reporting.api.reporter.ReporterConfig;
import tasks.Async;
import tasks.Continuation;
import app.StringDecoder;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static long startTimeSec = -1L;
    public static long startUptimeSec = -1L;

    public final Context context;
    public Settings2 settings;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public List<crash.CrashHandler> reporters;
    public RecoveryScheduler scheduler;

    public int crashCount = 0;

    public static CrashHandler instance;
    public static boolean initialized;
    public static boolean cacheFlag;

    public CrashHandler(Context context, Settings2 settings) {
        this.context = context;
        this.settings = settings;
        this.reporters = settings.getItems();
    }

    public static ParcelData buildParcelData(FileRemover.Kind kind, ParcelableCache parcelableCache, Settings2 settings) {
        ParcelData parcelData = new ParcelData();
        parcelData.label = settings.getName();
        parcelData.path = settings.getSource();
        parcelData.location = FileRemover.createReporters(settings.getReporterNames(), kind);
        parcelData.author = String.valueOf(settings.getTimeout());
        parcelData.version = String.valueOf(settings.getVersionCode());
        parcelData.checksum = "" + ReporterConfig.checkSettings(settings);
        parcelData.description = ReporterConfig.createExtra(settings);
        parcelData.meta = parcelableCache;
        parcelData.reportId = parcelableCache.dir.getName();
        return parcelData;
    }

    public static void attachData(Intent intent, FileRemover.Kind kind, ParcelableCache parcelableCache, Settings2 settings) {
        intent.putExtra(StringDecoder.decode(""), buildParcelData(kind, parcelableCache, settings));
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.dataSize();
    }

    public static void invokeHook(CrashHandler crashHandler) {
        crashHandler.invokeRecoveryHook();
    }

    public static void ignore(Throwable th) {
    }

    public static void initIfAllowed(Settings2 settings) {
        if (!isValidKey(settings.getKey())) {
            install(settings);
        }
    }

    public static void install(Settings2 settings) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            return;
        }
        if (initialized) {
            return;
        }
        initialized = true;
        instance = new CrashHandler(settings.getApplication(), settings);
        instance.initialize();
    }

    public static Context getContext(CrashHandler crashHandler) {
        return crashHandler.context;
    }

    public static Settings2 getSettings(CrashHandler crashHandler) {
        return crashHandler.settings;
    }

    public static void reportThrowable(Throwable throwable) {
        instance.reportNonFatal(throwable);
    }

    public static void checkDefaultHandler() {
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (defaultUncaughtExceptionHandler == null) {
            Log.w(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        CrashHandler crashHandler = instance;
        if (crashHandler == null || crashHandler.settings == null) {
            Log.w(StringDecoder.decode(""), StringDecoder.decode(""));
            if (!isValidKey(null)) {
                throw new AssertionError(StringDecoder.decode(""));
            }
            return;
        }
        String name = defaultUncaughtExceptionHandler.getClass().getName();
        boolean contains = name.contains(StringDecoder.decode(""));
        String tag = StringDecoder.decode("");
        Log.w(tag, (contains ? new StringBuilder(StringDecoder.decode("")) : new StringBuilder(StringDecoder.decode(""))).append(name).toString());
        Thread.setDefaultUncaughtExceptionHandler(SelectableItem.chainHandler(defaultUncaughtExceptionHandler, crashHandler.settings));
    }

    public static boolean isValidKey(String str) {
        if (str == null) {
            str = FileRemover.getAppKey();
        }
        return !TextUtils.isEmpty(str) && StringDecoder.decode("").equals(str);
    }

    public static void dispatchToPlugin(CrashHandler crashHandler, ParcelableCache parcelableCache, FileRemover.Kind kind) {
        crashHandler.launchReporter(parcelableCache, kind);
    }

    public static RecoveryScheduler getScheduler(CrashHandler crashHandler) {
        return crashHandler.scheduler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        StringBuilder sb = new StringBuilder(thread != null ? StringDecoder.decode("") : StringDecoder.decode(""));
        if (thread != null) {
            sb.append(thread.getId());
        }
        Log.e(StringDecoder.decode(""), sb.toString(), th);
        CrashReporter2.CrashAction crashAction = CrashReporter2.CrashAction.KILL;
        try {
            crashAction = handleCrash(thread, th);
        } catch (Throwable th2) {
            if (settings.isAutoReport()) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    bundle.putString(StringDecoder.decode(""), FileRemover.getAppKey());
                    bundle.putString(StringDecoder.decode(""), th2.getClass().getName());
                    MessageSender.send(67247477, bundle);
                } catch (Throwable unused) {
                }
            }
        }
        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        if (crashAction != CrashReporter2.CrashAction.KILL) {
            if (crashAction == CrashReporter2.CrashAction.KILL_DELAYED) {
                try {
                    Thread.sleep(3000L);
                } catch (Throwable unused2) {
                }
            } else {
                return;
            }
        }
        Process.killProcess(Process.myPid());
    }

    public final void flushReporters() {
        for (crash.CrashHandler crashReporter2 : this.reporters) {
            try {
                crashReporter2.onFinish();
            } catch (Throwable unused) {
            }
        }
    }

    public ParcelableCache createAndReport(Thread thread, Throwable th) {
        ParcelableCache create = CrashReportFactory.create(this.context, th);
        for (crash.CrashHandler crashReporter2 : this.reporters) {
            try {
                crashReporter2.onCrash(create, thread, th);
            } catch (Throwable unused) {
            }
        }
        return create;
    }

    public final void initialize() {
        startTimeSec = System.currentTimeMillis() / 1000;
        startUptimeSec = SystemClock.uptimeMillis() / 1000;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this.settings.isHandlerEnabled() ? SelectableItem.wrapHandler(this, this.settings.getFallbackKey()) : this);
        this.scheduler = new RecoveryScheduler(this.context, this.settings);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int versionCode = CrashHandler.getSettings(CrashHandler.this).getVersionCode();
                boolean isAllowed = PreferenceUtils.isAllowed(CrashHandler.getContext(CrashHandler.this), CrashHandler.getSettings(CrashHandler.this).getTimeout(), versionCode);
                cacheFlag = isAllowed;
                if (!isAllowed) {
                    CrashHandler.getScheduler(CrashHandler.this).schedule(5000L);
                } else {
                    PreferenceUtils.setLastCheckTime(CrashHandler.getContext(CrashHandler.this), System.currentTimeMillis());
                }
                Async.runAsync(new Callable<Void>() {
                    public Void runHook() {
                        CrashHandler.invokeHook(CrashHandler.instance);
                        return null;
                    }

                    @Override
                    public Void call() {
                        return runHook();
                    }
                });
                Async.delay(TimeUnit.SECONDS.toMillis(30)).then(new Continuation<Void, Void>() {
                    @Override
                    public Void apply(Async<Void> task) {
                        try {
                            CacheDirs.cleanOld(CrashHandler.getContext(CrashHandler.this));
                            if (cacheFlag) {
                                CacheDirs.cleanOrphans(CrashHandler.getContext(CrashHandler.this));
                            }
                        } catch (Throwable unused) {
                        }
                        return null;
                    }
                });
            }
        });
    }

    public final CrashReporter2.CrashAction dispatchReporters(Thread thread, Throwable th) {
        boolean z = false;
        boolean z2 = false;
        for (crash.CrashHandler crashReporter2 : this.reporters) {
            CrashReporter2.CrashAction crashAction = CrashReporter2.CrashAction.KILL_DELAYED;
            try {
                crashAction = crashReporter2.handle(thread, th) == crash.CrashHandler.CrashAction.HANDLED ? CrashReporter2.CrashAction.ABORT : crashAction;
            } catch (Throwable unused) {
            }
            if (crashAction == CrashReporter2.CrashAction.KILL) {
                z = true;
            } else if (crashAction == CrashReporter2.CrashAction.ABORT) {
                z2 = true;
            }
        }
        if (z) {
            Process.killProcess(Process.myPid());
        }
        return z2 ? CrashReporter2.CrashAction.ABORT : CrashReporter2.CrashAction.KILL_DELAYED;
    }

    public void recordRecovery(long recoveryDurationMs, boolean isFastRecovery) {
        String appKey = FileRemover.getAppKey();
        StringBuilder sb2 = new StringBuilder(StringDecoder.decode(""));
        sb2.append(appKey);
        String sb3 = sb2.toString();
        Context context2 = this.context;
        int count = 0;
        int intValue = PreferenceUtils.getIntValue(context2, sb3, 0);
        // A slow crash resets the counter, a fast one increments it.
        if (isFastRecovery) {
            count = intValue + 1;
        }
        PreferenceUtils.setIntValue(this.context, sb3, count);
        if (count <= 10) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(""), appKey);
                bundle.putLong(StringDecoder.decode(""), recoveryDurationMs);
                MessageSender.send(67301749, bundle);
            } catch (Throwable unused) {
            }
        }
    }

    public final void launchReporter(ParcelableCache parcelableCache, FileRemover.Kind kind) {
        if (!this.settings.isUploadEnabled() || kind == FileRemover.Kind.NONE) {
            Intent intent = new Intent(this.context, CrashRecoveryService.class);
            attachData(intent, kind, parcelableCache, this.settings);
            try {
                this.context.startService(intent);
            } catch (Throwable unused) {
                return;
            }
        } else {
            Intent intent2 = new Intent(this.context, CrashUploadActivity.class);
            intent2.addFlags(268435456);
            attachData(intent2, kind, parcelableCache, this.settings);
            try {
                this.context.startActivity(intent2);
            } catch (Throwable unused) {
                return;
            }
        }
        try {
            this.scheduler.scheduleNext();
        } catch (Throwable unused) {
        }
    }

    public final void invokeRecoveryHook() {
        try {
            Class cls = Class.forName(StringDecoder.decode(""));
            cls.getDeclaredMethod(StringDecoder.decode(""), Context.class, String.class, String.class).invoke(cls, this.context, CacheDirs.getReportDir(this.context).getAbsolutePath(), FileRemover.getAppKey());
        } catch (ClassNotFoundException unused) {
        } catch (Throwable th) {
            ignore(th);
        }
    }

    public final void saveToDisk(ParcelableCache parcelableCache) {
        try {
            String name = parcelableCache.getThrowableClass().getName();
            File file = new File(CacheDirs.getDir(this.context, true), name);
            if (file.exists() || file.mkdir()) {
                try {
                    byte[] bytes = parcelableCache.getStorage().getEntry(StringDecoder.decode(""));
                    if (bytes != null) {
                        FileRemover.writeFile(bytes, new File(file, StringDecoder.decode("")));
                    }
                } catch (Throwable unused) {
                }
                FileRemover.writeFile(((ParcelableCache.MemoryStorage) parcelableCache.getStorage()).getBytes(), new File(file, StringDecoder.decode("")));
            }
        } catch (Throwable unused3) {
        }
    }

    public CrashReporter2.CrashAction handleCrash(Thread thread, Throwable th) {
        long currentTimeMillis = System.currentTimeMillis();
        long longValue = PreferenceUtils.getLongValue(this.context, StringDecoder.decode(""), 0L);
        PreferenceUtils.setLastCrashTime(this.context, currentTimeMillis);
        long j = currentTimeMillis - longValue;
        // A crash within 10 s of the previous one counts as a fast repeat.
        boolean z = j <= 10000;
        recordRecovery(j, z);
        CrashReporter2.CrashAction dispatchReporters = dispatchReporters(thread, th);
        CrashReporter2.CrashAction crashAction = CrashReporter2.CrashAction.ABORT;
        if (dispatchReporters == crashAction) {
            return crashAction;
        }
        this.crashCount++;
        if (th == null || z) {
            if (this.crashCount == 1) {
                return CrashReporter2.CrashAction.KILL;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
            if (!(uncaughtExceptionHandler == null || (uncaughtExceptionHandler instanceof CrashHandler))) {
                uncaughtExceptionHandler.uncaughtException(thread, th);
            }
            return crashAction;
        }
        ParcelableCache createAndReport = createAndReport(thread, th);
        launchReporter(createAndReport, FileRemover.Kind.FOREGROUND);
        saveToDisk(createAndReport);
        flushReporters();
        return CrashReporter2.CrashAction.KILL_DELAYED;
    }

    public final void reportNonFatal(Throwable th) {
        if (th.getClass().getName().startsWith(StringDecoder.decode(""))) {
            launchReporter(createAndReport(Thread.currentThread(), th), FileRemover.Kind.BACKGROUND);
        } else if (PreferenceUtils.isEnabled(this.context)) {
            final Throwable th2 = th;
            Async.runAsync(new Callable<Void>() {
                public Void runReport() {
                    ParcelableCache createAndReport = CrashHandler.this.createAndReport(null, th2);
                    CrashHandler.dispatchToPlugin(CrashHandler.this, createAndReport, FileRemover.Kind.NONE);
                    CrashHandler.getScheduler(CrashHandler.this).schedule(20000L);
                    return null;
                }

                @Override
                public Void call() {
                    return runReport();
                }
            });
        }
    }
}
