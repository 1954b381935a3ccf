package app.crash.handlers;

import crash.CrashCallback;
import crash.CrashHandler;
import crash.CrashInfo;

public class ChainedCrashHandler extends CrashHandler {
    public CrashCallback callback;

    @Override
    public void onCrash(CrashInfo crashInfo, Thread thread, Throwable exception) {
        if (callback != null) {
            callback.onFinish();
        }
    }

    @Override
    public CrashHandler.CrashAction handle(Thread thread, Throwable exception) {
        if (callback == null) return CrashAction.NOT_HANDLED;
        boolean shouldHandle = callback.onCrash(thread, exception);
        return shouldHandle ? CrashAction.HANDLED : CrashAction.NOT_HANDLED;
    }
}
