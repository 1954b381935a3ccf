package app.startup3;

public final class ResourceIdsBase {
    public static final int resExtra01 = 2131034461;

    public static final int resExtra02 = 2131034460;
}
