package crash;

public interface CrashCallback {

    boolean onCrash(Thread thread, Throwable throwable);

    void onFinish();

}
