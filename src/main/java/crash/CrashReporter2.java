package crash;

/**
 * The app's part in crash reporting: extra text for each report, and what to do after a crash.
 */
public abstract class CrashReporter2 {

    public enum CrashAction {
        KILL,
        KILL_DELAYED,
        ABORT
    }

    /**
     * Text added to every crash report.
     */
    public String getReport() {
        return "";
    }

    public CrashAction handle(Thread thread, Throwable throwable) {
        return CrashAction.KILL_DELAYED;
    }
}
