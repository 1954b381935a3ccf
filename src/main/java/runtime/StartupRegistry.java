package runtime;

import android.util.Log;

/** The outcome of a start-up step (an AppInitializer's doInit): Unit, or a DownloadSpec failure. */
public final class StartupRegistry {

    public static final class Action {
    }

    public static final Action initialAction = new Action();

    private static volatile Object lastResult;

    private StartupRegistry() {
    }

    public static Object setResult(Object result) {
        lastResult = result;
        return result;
    }

    public static boolean isSuccess(Object result) {
        return !(result instanceof DownloadSpec.Failure);
    }

    /** Reports a failed step; a step's failure does not stop the start of the others. */
    public static void finish(Object result) {
        if (!isSuccess(result)) {
            Log.w("StartupRegistry", "start-up step failed", ((DownloadSpec.Failure) result).exception);
        }
    }
}
