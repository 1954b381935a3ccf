/*
 * Layout resource ID that HolderBinding.inflate passes to the inflater.
 */
package app.ui.item.row;

public final class RowIds {
    public static final int layout = 2131427358;
}
