package app.about;

// View resource ids.
public final class DialogDefaults {
    public static final int ID_1 = 2131165524;
    public static final int ID_10 = 2131165516;
    public static final int ID_11 = 2131165533;
    public static final int ID_12 = 2131165546;
    public static final int ID_13 = 2131165499;
    public static final int ID_14 = 2131165540;
    public static final int ID_15 = 2131165447;
    public static final int ID_16 = 2131165528;
    public static final int ID_17 = 2131165470;
    public static final int ID_18 = 2131165498;
    public static final int ID_19 = 2131165504;
    public static final int ID_2 = 2131165449;
    public static final int ID_20 = 2131165503;
    public static final int ID_21 = 2131165500;
    public static final int ID_22 = 2131165529;
    public static final int ID_23 = 2131165496;
    public static final int ID_24 = 2131165469;
    public static final int ID_25 = 2131165501;
    public static final int ID_26 = 2131165495;
    public static final int ID_27 = 2131165535;
    public static final int ID_28 = 2131165460;
    public static final int ID_29 = 2131165522;
    public static final int ID_3 = 2131165502;
    public static final int ID_30 = 2131165508;
    public static final int ID_31 = 2131165514;
    public static final int ID_4 = 2131165489;
    public static final int ID_5 = 2131165531;
    public static final int ID_6 = 2131165525;
    public static final int ID_7 = 2131165520;
    public static final int ID_8 = 2131165532;
    public static final int ID_9 = 2131165507;
}
