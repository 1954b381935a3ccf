package app.cleaner.core.list.selection;

import app.contact.list.RecyclerItemBinding;
import app.contact.dialog.PickerDialog;
import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import app.selection.dialog.CleanListFragment;

public final class DeleteDialog extends PickerDialog {
    public final CleanListFragment fragment;
    public final RecyclerItemBinding binding;

    public DeleteDialog(CleanListFragment fragment, RecyclerItemBinding recyclerItemBinding, FragmentActivity selectableAdapter, int i) {
        super(selectableAdapter, i);
        this.fragment = fragment;
        this.binding = recyclerItemBinding;
        Intrinsics.checkNotNullExpressionValue(selectableAdapter, StringDecoder.decode("Chg="));
    }

    @Override
    public void onConfirm() {
        new DeleteAllTask(this.fragment, this, this.binding, CleanListFragment.getSelectedItems(this.fragment));
    }
}
