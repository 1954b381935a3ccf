package app.core.main.selection.dialog;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import app.download.impl.TransferListScreen;
import app.selection.dialog.CleanListFragment2;
import app.contact.list.RecyclerItemBinding;
import app.StringDecoder;

import app.alias.item.CleanItem;

import kotlin.jvm.internal.Intrinsics;

public final class CleanListFragment2Task extends TransferListScreen {
    public final CleanListFragment2 val$listFragment;
    public final RecyclerItemBinding val$binding;
    public final CleanListFragment2Dialog val$dialog;

    public CleanListFragment2Task( CleanListFragment2 listFragment, CleanListFragment2Dialog cleanListFragment2Dialog, RecyclerItemBinding recyclerItemBinding, ArrayList<CleanItem> arrayList) {
        super(arrayList);
        this.val$listFragment = listFragment;
        this.val$dialog = cleanListFragment2Dialog;
        this.val$binding = recyclerItemBinding;
    }

    @Override
    public void onFinish() {
        Iterator iterator = CleanListFragment2.getSelectedItems(this.val$listFragment).iterator();
        while(iterator.hasNext()) {
            this.val$listFragment.getItems().remove(((CleanItem) iterator.next()));
        }
        CleanListFragment2.getSelectedItems(this.val$listFragment).clear();
        RecyclerView.Adapter adapter = CleanListFragment2.getAdapter(this.val$listFragment);
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("AggEERoQAg=="));
            throw null;
        }
        adapter.notifyDataSetChanged();
        this.val$dialog.dismiss();
        this.val$binding.selectText.setText(StringDecoder.decode("huTFiPfR"));
    }
}
