package app.core.main.selection.dialog;

import app.contact.list.RecyclerItemBinding;
import app.contact.dialog.PickerDialog;
import app.StringDecoder;

import androidx.fragment.app.FragmentActivity;
import app.selection.dialog.CleanListFragment2;

import kotlin.jvm.internal.Intrinsics;

public final class CleanListFragment2Dialog extends PickerDialog {
    public final RecyclerItemBinding val$binding;
    public final CleanListFragment2 val$listFragment;

    public CleanListFragment2Dialog( CleanListFragment2 listFragment,  RecyclerItemBinding recyclerItemBinding, FragmentActivity dialog,  int i) {
        super(dialog, i);
        this.val$listFragment = listFragment;
        this.val$binding = recyclerItemBinding;
        Intrinsics.checkNotNullExpressionValue(dialog, StringDecoder.decode("Chg="));
    }

    @Override
    public void onConfirm() {
        new CleanListFragment2Task(this.val$listFragment, this, this.val$binding, CleanListFragment2.getSelectedItems(this.val$listFragment));
    }
}
