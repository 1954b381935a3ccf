/*
 * Holds one public integer constant named id, with no other members.
 */
package app.ui.item.row;

public final class RowBarBinding {
    public static final int id = 2131034632;
}
