package app.cache.init;

public final class ValueIds {
    public static final int FLAG = 2131034322;
}
