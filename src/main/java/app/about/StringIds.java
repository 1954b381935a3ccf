package app.about;

public final class StringIds {
    public static final int stringRes01 = 2131755809;
    public static final int stringRes02 = 2131755310;
    public static final int stringRes03 = 2131755811;
}
