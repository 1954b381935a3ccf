package lib.crash.handlers.io;

/**
 * Crash-capture settings pieces shared by the crash engine.
 */
public final class IoUtils3 {

    /**
     * Something that names the log tag the crash engine writes under.
     */
    public interface Factory {
        String getTag();
    }
}
