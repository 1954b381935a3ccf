/*
 * Layout resource IDs inflated by FrameHolderIds and FrameBinding respectively.
 */
package app.ui.item.row.holder;

public final class HolderIds {
    public static final int linearLayout = 2131427433;
    public static final int frameLayout = 2131427432;
}
