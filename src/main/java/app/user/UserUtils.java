package app.user;

/** The user's switches the scan reads. */
public final class UserUtils {
    public static final class Holder {
        public static final UserUtils INSTANCE = new UserUtils();
    }

    /** Set when the cloud rule lookup is off: the rule query then stays on the device. */
    public volatile boolean enabled;
}
