package app.selection.dialog;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.scan.ScanType;
import app.contact.dialog.PickerDialog;
import app.download.impl.TransferListScreen;
import app.StringDecoder;

import app.alias.item.CleanItem;

import app.ui.holder.SelectableAdapter;

public final class DownCleanListFragment$3 extends PickerDialog {
    public final ScanType $holder;
    public final DownCleanListFragment $this_apply;

    public DownCleanListFragment$3(DownCleanListFragment downCleanListFragment, ScanType scanType, SelectableAdapter selectableAdapter, int i) {
        super(selectableAdapter, i);
        this.$this_apply = downCleanListFragment;
        this.$holder = scanType;
    }

    @Override
    public void onConfirm() {
        ArrayList<CleanItem> selectedItems = DownCleanListFragment.selectedItems(this.$this_apply);
        new TransferListScreen(selectedItems) {

            @Override
            public void execute() {
                for (CleanItem item : DownCleanListFragment.selectedItems(DownCleanListFragment$3.this.$this_apply)) {
                    DownCleanListFragment$3.this.$this_apply.getItems().remove(item);
                }
                RecyclerView.Adapter adapter = DownCleanListFragment.findHolder(DownCleanListFragment$3.this.$this_apply);
                adapter.notifyDataSetChanged();
                DownCleanListFragment$3.this.dismiss();
                DownCleanListFragment$3.this.$holder.textView.setText(StringDecoder.decode("huTFiPfR"));
            }
        };
    }
}
