package app.cleaner.core.list.selection;

import app.contact.list.RecyclerItemBinding;
import app.contact.dialog.PickerDialog;
import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.holder.SelectableAdapter;

public final class DeleteDialog extends PickerDialog {
    public final CleanListFragment fragment;
    public final RecyclerItemBinding binding;

    public DeleteDialog(CleanListFragment fragment, RecyclerItemBinding recyclerItemBinding, SelectableAdapter selectableAdapter, int i) {
        super(selectableAdapter, i);
        this.fragment = fragment;
        this.binding = recyclerItemBinding;
        Intrinsics.checkNotNullExpressionValue(selectableAdapter, StringDecoder.decode("Chg="));
    }

    @Override
    public void onShow() {
        new DeleteAllTask(this.fragment, this, this.binding, CleanListFragment.collectSelected(this.fragment));
    }
}
