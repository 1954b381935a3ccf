package runtime;

/** Builds the failed outcome of a start-up step (see StartupRegistry): it carries what the step threw. */
public final class DownloadSpec {

    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    private DownloadSpec() {
    }

    public static Object failure(Throwable th) {
        return new Failure(th);
    }
}
