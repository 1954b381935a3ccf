/*
 * Integer view IDs that HolderBinding.bind looks up in its row.
 */
package app.ui.item.row;

public final class ProgressRowIds {
    public static final int icon = 2131231068;
    public static final int text = 2131230819;
    public static final int progress = 2131231348;
}
