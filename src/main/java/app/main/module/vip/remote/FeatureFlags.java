package app.main.module.vip.remote;

/** Debug switch of the VIP API client (system property {@code vip.debug}). */
public final class FeatureFlags {
    public static boolean isDebug() {
        return Boolean.getBoolean("vip.debug");
    }
}
