package app.core.base.resources;

public final class ResDimenIds {
    public static final int RES_ID_01 = 2131165573;
    public static final int RES_ID_02 = 2131165611;
    public static final int RES_ID_03 = 2131165580;
    public static final int RES_ID_04 = 2131165621;

    public static final int RES_ID_05 = 2131165588;
    public static final int RES_ID_06 = 2131165569;
    public static final int RES_ID_07 = 2131165576;
    public static final int RES_ID_08 = 2131165586;

    public static final int RES_ID_09 = 2131165613;
    public static final int RES_ID_10 = 2131165612;
    public static final int RES_ID_11 = 2131165592;
    public static final int RES_ID_12 = 2131165583;

    public static final int RES_ID_13 = 2131165575;
    public static final int RES_ID_14 = 2131165610;
    public static final int RES_ID_15 = 2131165582;
    public static final int RES_ID_16 = 2131165574;

    public static final int RES_ID_17 = 2131165624;
    public static final int RES_ID_18 = 2131166250;
}
