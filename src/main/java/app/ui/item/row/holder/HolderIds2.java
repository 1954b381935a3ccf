/*
 * Holds one public integer constant named value, with no other members.
 */
package app.ui.item.row.holder;

public final class HolderIds2 {
    public static final int value = 2131755810;
}
