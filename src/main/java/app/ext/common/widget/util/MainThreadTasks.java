package app.ext.common.widget.util;

import app.ext.common.strings.StringDecoder;
import runtime.Unit;
import runtime.support.functions.Task;
import runtime.support.checks.Preconditions;

public final class MainThreadTasks {
    public static final void runNow(Task task) {
        Preconditions.checkNotNullParameter(task, StringDecoder.get(""));
        task.invoke();
    }

    public static final void postDelayed(final long delayMs, Task<Unit> task) {
        Preconditions.checkNotNullParameter(task, StringDecoder.get(""));
        MainHandler.INSTANCE.getHandler().postDelayed(() -> {
            MainThreadTasks.runNow(task);
        }, delayMs);
    }

    public static final void runTask(Task task) {
        Preconditions.checkNotNullParameter(task, StringDecoder.get(""));
        task.invoke();
    }

    public static final void removeCallbacks(Task<Unit> task) {
        Preconditions.checkNotNullParameter(task, StringDecoder.get(""));
        MainHandler.INSTANCE.getHandler().removeCallbacks(() -> {
            MainThreadTasks.runTask(task);
        });
    }
}
