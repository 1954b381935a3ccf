package app.selection.dialog;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.list.RecyclerItemBinding;
import app.contact.dialog.PickerDialog;
import app.download.impl.TransferListScreen;
import app.StringDecoder;

import app.alias.item.CleanItem;

import androidx.fragment.app.FragmentActivity;

public final class DownCleanListFragment$3 extends PickerDialog {
    public final RecyclerItemBinding $holder;
    public final DownCleanListFragment $this_apply;

    public DownCleanListFragment$3(DownCleanListFragment downCleanListFragment, RecyclerItemBinding scanType, FragmentActivity selectableAdapter, int i) {
        super(selectableAdapter, i);
        this.$this_apply = downCleanListFragment;
        this.$holder = scanType;
    }

    @Override
    public void onConfirm() {
        ArrayList<CleanItem> selectedItems = DownCleanListFragment.selectedItems(this.$this_apply);
        new TransferListScreen(selectedItems) {

            @Override
            public void onFinish() {
                for (CleanItem item : DownCleanListFragment.selectedItems(DownCleanListFragment$3.this.$this_apply)) {
                    DownCleanListFragment$3.this.$this_apply.getItems().remove(item);
                }
                DownCleanListFragment.selectedItems(DownCleanListFragment$3.this.$this_apply).clear();
                RecyclerView.Adapter adapter = DownCleanListFragment.findHolder(DownCleanListFragment$3.this.$this_apply);
                adapter.notifyDataSetChanged();
                DownCleanListFragment$3.this.dismiss();
                DownCleanListFragment$3.this.$holder.textView.setText(StringDecoder.decode("huTFiPfR"));
            }
        };
    }
}
