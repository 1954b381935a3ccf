/*
 * Holds 42 int constants, DRAWABLE_01 to DRAWABLE_42, all distinct from one another, with no code
 * to compute or check them. Each is a static final int set from a literal, so the Java compiler
 * copies its value into every class that reads it. A changed value therefore reaches those classes
 * only after they are recompiled.
 */
package app.resources;

// Container of the app's resource IDs.
public final class DrawableIds {
    /**
     * Values do not rise with the numbering: DRAWABLE_01 is 2131231432, DRAWABLE_02 is higher at
     * 2131231477, and DRAWABLE_03 drops to 2131230779. No constant can be reached from its
     * neighbour by adding a fixed step.
     */
    public static final int DRAWABLE_01 = 2131231432;
    public static final int DRAWABLE_02 = 2131231477;
    public static final int DRAWABLE_03 = 2131230779;
    public static final int DRAWABLE_04 = 2131230928;
    public static final int DRAWABLE_05 = 2131230786;
    public static final int DRAWABLE_06 = 2131231563;
    public static final int DRAWABLE_07 = 2131231445;
    public static final int DRAWABLE_08 = 2131231433;
    public static final int DRAWABLE_09 = 2131231324;
    public static final int DRAWABLE_10 = 2131231446;
    public static final int DRAWABLE_11 = 2131230949;
    public static final int DRAWABLE_12 = 2131231266;
    public static final int DRAWABLE_13 = 2131231448;
    public static final int DRAWABLE_14 = 2131231451;
    public static final int DRAWABLE_15 = 2131230802;
    public static final int DRAWABLE_16 = 2131231450;
    /**
     * DRAWABLE_17 holds the smallest value, 2131230778, and DRAWABLE_06 the largest, 2131231563,
     * so all 42 values lie within a span of 785.
     */
    public static final int DRAWABLE_17 = 2131230778;
    public static final int DRAWABLE_18 = 2131231554;
    public static final int DRAWABLE_19 = 2131231504;
    public static final int DRAWABLE_20 = 2131231443;
    public static final int DRAWABLE_21 = 2131230784;
    public static final int DRAWABLE_22 = 2131231555;
    public static final int DRAWABLE_23 = 2131231480;
    public static final int DRAWABLE_24 = 2131230793;
    public static final int DRAWABLE_25 = 2131230940;
    public static final int DRAWABLE_26 = 2131230939;
    public static final int DRAWABLE_27 = 2131230862;
    public static final int DRAWABLE_28 = 2131231444;
    public static final int DRAWABLE_29 = 2131230792;
    public static final int DRAWABLE_30 = 2131230783;
    public static final int DRAWABLE_31 = 2131231503;
    public static final int DRAWABLE_32 = 2131231558;
    public static final int DRAWABLE_33 = 2131230927;
    public static final int DRAWABLE_34 = 2131230790;
    public static final int DRAWABLE_35 = 2131231449;
    public static final int DRAWABLE_36 = 2131230780;
    public static final int DRAWABLE_37 = 2131231459;
    public static final int DRAWABLE_38 = 2131231431;
    public static final int DRAWABLE_39 = 2131231538;
    public static final int DRAWABLE_40 = 2131230996;
    public static final int DRAWABLE_41 = 2131231537;
    public static final int DRAWABLE_42 = 2131231035;
}
