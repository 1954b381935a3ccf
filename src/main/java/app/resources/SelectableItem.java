/*
 * Holds fifteen int constants; RES_04, RES_27, RES_28 and RES_35 lie in a separate band from
 * 2131101292 to 2131101296, while all the others fall between 2131099657 and 2131099709.
 */
package app.resources;

/** Resource identifiers. */
public final class SelectableItem {
    public static final int RES_03 = 2131099658;
    public static final int RES_04 = 2131101293;
    public static final int RES_05 = 2131099690;
    public static final int RES_17 = 2131099708;
    public static final int RES_19 = 2131099657;
    public static final int RES_23 = 2131099689;
    public static final int RES_26 = 2131099707;
    public static final int RES_27 = 2131101296;
    public static final int RES_28 = 2131101295;
    public static final int RES_29 = 2131099709;
    public static final int RES_31 = 2131099703;
    public static final int RES_32 = 2131099671;
    public static final int RES_35 = 2131101292;
    public static final int RES_36 = 2131099702;
    public static final int RES_38 = 2131099670;
}
