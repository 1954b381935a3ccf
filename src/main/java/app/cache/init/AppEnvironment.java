package app.cache.init;

public final class AppEnvironment {
    public static final int THEME = 2131755812;
}
