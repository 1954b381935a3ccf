package crash;

public final class LayoutIds {

    public static final int LAYOUT_1 = 2131427530;

}
