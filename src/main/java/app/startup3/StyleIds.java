package app.startup3;

public final class StyleIds {
    public static final int styleRes = 2131755821;
}
