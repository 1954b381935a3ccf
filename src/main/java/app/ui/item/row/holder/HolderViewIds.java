/*
 * View IDs that both frame bindings look up inside their roots.
 */
package app.ui.item.row.holder;

public final class HolderViewIds {
    public static final int text = 2131231534;
    public static final int icon = 2131231066;
}
