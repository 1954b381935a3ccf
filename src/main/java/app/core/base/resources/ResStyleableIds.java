package app.core.base.resources;

public final class ResStyleableIds {
    // Indices into RES_IDS
    public static final int NONE = 0;
    public static final int THREE = 3;
    public static final int TWO = 2;
    public static final int ONE = 1;

    public static final int[] RES_IDS = new int[]{2130903738, 2130903739, 2130904212, 2130904213};

}
