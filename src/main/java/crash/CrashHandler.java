package crash;

/**
 * One step of crash capture: adds what it knows to the crash record, may claim the crash, and is
 * told when capture is over.
 */
public abstract class CrashHandler {

    public enum CrashAction {
        HANDLED,
        NOT_HANDLED
    }

    public abstract void onCrash(CrashInfo info, Thread thread, Throwable throwable);

    public CrashAction handle(Thread thread, Throwable throwable) {
        return CrashAction.NOT_HANDLED;
    }

    public void onFinish() {
    }
}
