package crash;

public final class DrawableIds {

    public static final int ICON_1 = 2131230937;

    public static final int ICON_2 = 2131230936;

}
