package app.patch.util.result;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Build;

import app.StringDecoder;
import app.core.device.SdkBridge;
import app.patch.util.Action;
import app.patch.util.AppContextProvider;

@SuppressLint("LongLogTag")
public final class AppForegroundReceiver extends BroadcastReceiver implements Application.ActivityLifecycleCallbacks {

    public static AppForegroundReceiver INSTANCE = new AppForegroundReceiver();
    public transient int startedActivities;
    public boolean needsCheck;
    public int stopCount;
    public Handler handler;

    public Runnable patchRunnable = new Runnable() {

        @Override
        public final void run() {
            PatchUtil.runPatchCheck();
        }
    };

    public static AppForegroundReceiver getInstance() {
        return INSTANCE;
    }

    // The broadcasts are the app's own (sent to its package) and the system's: not exported.
    public static void registerInternal(IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 26) {
            SdkBridge.getContext2().registerReceiver(INSTANCE, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            SdkBridge.getContext2().registerReceiver(INSTANCE, filter);
        }
    }

    public static void register() {
        if (SdkBridge.isEnabled()) {
            IntentFilter openFilter = new IntentFilter(StringDecoder.decode(""));
            registerInternal(openFilter);
        }
        IntentFilter callFilter = new IntentFilter(StringDecoder.decode(""));
        registerInternal(callFilter);
    }

    public static void sendPatchBroadcast() {
        Context context = SdkBridge.getContext2();
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (StringDecoder.decode("").equals(action)) {
            needsCheck = true;
            scheduleCheck();
            return;
        }
        if (StringDecoder.decode("").equals(action)) {
            needsCheck = true;
            boolean shouldCheck = true;
            if (shouldCheck && this.startedActivities <= 0) {
                new Thread(this.patchRunnable).start();
            }
            return;
        }
        Action.getInstance().execute();
    }

    @Override
    public final void onActivityCreated(Activity act, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity act) {
    }

    @Override
    public final void onActivityPaused(Activity act) {
    }

    @Override
    public final void onActivityResumed(Activity act) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity act, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity act) {
        this.startedActivities++;
    }

    @Override
    public final void onActivityStopped(Activity act) {
        this.startedActivities--;
        this.startedActivities = Math.max(startedActivities, 0);
        this.stopCount++;
        if (!AppContextProvider.isReportEnabled()) {
            return;
        }
        if (this.stopCount % 10 == 0) {
            Action.getInstance().execute();
        }
        if (SdkBridge.isEnabled()) {
            scheduleCheck();
        }
    }

    // Re-posts the delayed check message (one minute) while no activity is started.
    public final void scheduleCheck() {
        if (!this.needsCheck || this.startedActivities > 0) {
            return;
        }
        if (this.handler != null) {
            this.handler.removeMessages(16);
            this.handler.sendEmptyMessageDelayed(16, 60000L);
        }
    }

    public static void sendPatchCheckBroadcast() {
        Context context = SdkBridge.getContext2();
        Intent patchCheckIntent = new Intent(StringDecoder.decode(""));
        patchCheckIntent.setPackage(context.getPackageName());
        context.sendBroadcast(patchCheckIntent);
    }

    public static void startCheckThread() {
        AppForegroundReceiver receiver = INSTANCE;
        HandlerThread ht = new HandlerThread(StringDecoder.decode(""));
        ht.start();
        receiver.handler = receiver.new CheckHandler(ht.getLooper());
        IntentFilter filter = new IntentFilter(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        registerInternal(filter);
    }

    public final class CheckHandler extends Handler {

        public CheckHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            if (getStartedActivities(AppForegroundReceiver.this) > 0) {
                return;
            }
            sendPatchBroadcast();
        }
    }

    public static int getStartedActivities(AppForegroundReceiver receiver) {
        return receiver.startedActivities;
    }

    public static void registerLifecycle() {
        Application app = SdkBridge.getApplication();
        if (app != null) {
            app.registerActivityLifecycleCallbacks(INSTANCE);
        }
    }
}
