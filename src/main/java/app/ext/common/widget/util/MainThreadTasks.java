package app.ext.common.widget.util;

import android.os.SystemClock;
import app.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MainThreadTasks {
    public static final void runNow(Function0 task) {
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode(""));
        task.invoke();
    }

    public static final void postDelayed(final long delayMs, Function0<Unit> task) {
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode(""));
        MainHandler.INSTANCE.getHandler().postAtTime(() -> {
            MainThreadTasks.runNow(task);
        }, task, SystemClock.uptimeMillis() + delayMs);
    }

    public static final void runTask(Function0 task) {
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode(""));
        task.invoke();
    }

    public static final void removeCallbacks(Function0<Unit> task) {
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode(""));
        MainHandler.INSTANCE.getHandler().removeCallbacksAndMessages(task);
    }
}
