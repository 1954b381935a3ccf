/*
 * Extends PickerDialog with what happens on confirmation. onConfirm hands the page's current
 * selection to a TransferListScreen. Its onFinish removes the selected items from the page's list,
 * redraws the page adapter, dismisses this dialog and resets the select label.
 */
package app.selection.dialog;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.StringDecoder;
import app.alias.item.CleanItem;
import app.contact.dialog.PickerDialog;
import app.contact.list.RecyclerItemBinding;
import app.download.impl.TransferListScreen;

/** Asks before deleting the selected rows of a download page; on yes deletes them and drops them from the page. */
public class DeleteDialog extends PickerDialog {
    public final CleanPage page;
    public final RecyclerItemBinding binding;

    public DeleteDialog(CleanPage page, RecyclerItemBinding binding, FragmentActivity activity, int count) {
        super(activity, count);
        this.page = page;
        this.binding = binding;
    }

    @Override
    public void onConfirm() {
        ArrayList<CleanItem> selected = this.page.getSelected();
        new TransferListScreen(selected) {
            @Override
            public void onFinish() {
                // getSelected is read again at finish rather than reusing the list captured above;
                // removeAll drops every item equal to a selected one, duplicates included.
                page.getItems().removeAll(page.getSelected());
                page.getPageAdapter().notifyDataSetChanged();
                dismiss();
                binding.selectText.setText(StringDecoder.decode(""));
            }
        };
    }
}
