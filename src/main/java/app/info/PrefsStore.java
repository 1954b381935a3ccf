package app.info;

/**
 * Authority under which the binder provider of this process was registered.
 */
public final class PrefsStore {
    public static volatile String authority;

    public static String getAuthority() {
        return authority;
    }

    public static String getFallbackAuthority() {
        return authority;
    }
}
