package app.oaid.sdk.core.context;

/**
 * The OAID core's process-wide context holder.
 */
public final class AppContext {
    public static final AppContext INSTANCE = new AppContext();

    public static AppContext getInstance() {
        return INSTANCE;
    }
}
