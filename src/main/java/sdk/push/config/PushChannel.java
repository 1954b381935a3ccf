package sdk.push.config;

/** The push layer's switch: whether the push channel may run. */
public abstract class PushChannel {
    private static volatile boolean enabled = true;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
