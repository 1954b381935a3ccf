package app.cleaner.core.list.selection;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.download.impl.TransferListScreen;
import app.contact.list.RecyclerItemBinding;
import app.StringDecoder;
import app.alias.item.CleanItem;
import app.selection.dialog.CleanListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAllTask extends TransferListScreen {
    public final CleanListFragment fragment;
    public final DeleteDialog dialog;
    public final RecyclerItemBinding binding;

    public DeleteAllTask(CleanListFragment fragment, DeleteDialog dialog, RecyclerItemBinding recyclerItemBinding, ArrayList<CleanItem> selected) {
        super(selected);
        this.fragment = fragment;
        this.dialog = dialog;
        this.binding = recyclerItemBinding;
    }

    @Override
    public void onFinish() {
        for (CleanItem item : (ArrayList<CleanItem>) CleanListFragment.getSelectedItems(this.fragment)) {
            this.fragment.getItems().remove(item);
        }
        CleanListFragment.getSelectedItems(this.fragment).clear();
        RecyclerView.Adapter adapter = CleanListFragment.getAdapter(this.fragment);
        if (adapter == null) {
            // the adapter property has not been initialised yet
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("AggEERoQAg=="));
            throw null;
        }
        adapter.notifyDataSetChanged();
        this.dialog.dismiss();
        this.binding.selectText.setText(StringDecoder.decode("huTFiPfR"));
    }
}
