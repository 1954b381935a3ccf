package app.startup3;

public final class DimenIds {
    public static final int dimenExtra01 = 2131165804;

    public static final int dimenExtra02 = 2131165820;

    public static final int dimenExtra03 = 2131165794;

    public static final int dimenExtra04 = 2131165819;

    public static final int dimenExtra05 = 2131165822;

    public static final int dimenExtra06 = 2131165817;

    public static final int dimenRes7 = 2131165821;

    public static final int dimenExtra07 = 2131165805;
}
