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

    /** The session a crash belongs to: the process and the mode it runs in. */
    public static String getSessionTag(app.crash.core.handlers.IoUtils3.Action action) {
        return action.getProcessName() + "/" + action.getMode();
    }

    /** The last log lines of the crashing process (logcat); empty when they can't be read. */
    public static String getNativeLogs(app.crash.core.handlers.IoUtils3.Action action) {
        StringBuilder logs = new StringBuilder();
        try {
            Process logcat = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-t", "50", "--pid=" + android.os.Process.myPid()});
            try (java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(logcat.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) {
                    logs.append(line).append('\n');
                }
            }
        } catch (Exception e) {
            return "";
        }
        return logs.toString();
    }
}
