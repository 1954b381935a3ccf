package app.scan7;

public final class ViewIds {
    public static final int checkBox = 2131034366;

    public static final int extra = 2131034372;

    public static final int footerText = 2131034370;

    public static final int icon = 2131034381;

    public static final int id = 2131034357;

    public static final int image = 2131034368;

    public static final int label = 2131034369;

    public static final int subtitle = 2131034371;

    public static final int title = 2131034367;
}
