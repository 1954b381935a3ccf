package app.selection.dialog;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.download.impl.TransferListScreen;
import app.contact.list.RecyclerItemBinding;
import app.StringDecoder;

import app.alias.item.CleanItem;

import kotlin.jvm.internal.Intrinsics;

public final class DownCleanFragment$3$1 extends TransferListScreen {
    public final DownCleanFragment $fragment;
    public final DownCleanFragment$3 this$0;
    public final RecyclerItemBinding $this_with;

    public DownCleanFragment$3$1(DownCleanFragment clean, DownCleanFragment$3 activity, RecyclerItemBinding recyclerItemBinding, ArrayList<CleanItem> $super_call_param$1) {
        super($super_call_param$1);
        this.$fragment = clean;
        this.this$0 = activity;
        this.$this_with = recyclerItemBinding;
    }

    @Override
    
    public void onFinish() {
        Iterable<CleanItem> $this$forEach$iv = DownCleanFragment.selectedItemsOf(this.$fragment);
        DownCleanFragment downCleanFragment = this.$fragment;
        for (CleanItem it : $this$forEach$iv) {
            downCleanFragment.getItems().remove(it);
        }
        DownCleanFragment.selectedItemsOf(this.$fragment).clear();
        RecyclerView.Adapter adapter = DownCleanFragment.findHolder(this.$fragment);
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("AggEERoQAg=="));
            throw null;
        }
        adapter.notifyDataSetChanged();
        this.this$0.dismiss();
        this.$this_with.tvTitle.setText(StringDecoder.decode("huTFiPfR"));
    }
}
