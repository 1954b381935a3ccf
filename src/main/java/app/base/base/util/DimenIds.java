package app.base.base.util;

/** Dimension resources of the count-down pages. */
public final class DimenIds {
    /** Bundled default, used when no dimension of the looked-up name exists. */
    public static final int defaultDimen = trade.cleanup.matrices.R.dimen.tools_default_dimen;
}
