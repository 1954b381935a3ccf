package app.privacy.consent.setup;

import trade.cleanup.matrices.R;

public final class DimenIds {
    /**
     * {@link R.dimen#dimen_h}
     */
    public static final int dimenOne = R.dimen.dimen_h;

    /**
     * {@link R.dimen#dimen_l}
     */
    public static final int dimenTwo = R.dimen.dimen_l;

    /**
     * {@link R.dimen#dimen_d}
     */
    public static final int dimenThree = R.dimen.dimen_d;

    /**
     * {@link R.dimen#dimen_i}
     */
    public static final int dimenFour = R.dimen.dimen_i;

    /**
     * {@link R.dimen#dimen_f}
     */
    public static final int dimenFive = R.dimen.dimen_f;

    /**
     * {@link R.dimen#dimen_m}
     */
    public static final int dimenSix = R.dimen.dimen_m;

    /**
     * {@link R.dimen#dimen_g}
     */
    public static final int dimenSeven = R.dimen.dimen_g;
}
