package app.core.core.selection.dialog;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.list.RecyclerItemBinding;
import app.contact.dialog.PickerDialog;
import app.download.impl.TransferListScreen;
import app.StringDecoder;
import app.alias.item.CleanItem;
import app.ui.holder.SelectableAdapter;

public final class AttributionNotifier$3 extends PickerDialog {
    public final RecyclerItemBinding binding;
    public final AttributionNotifier notifier;

    public AttributionNotifier$3(AttributionNotifier fileSelectionDialog , RecyclerItemBinding recyclerItemBinding , SelectableAdapter CheckableAdapter, int i){
        super(CheckableAdapter, i);

        notifier = fileSelectionDialog;
        binding = recyclerItemBinding;
    }

    @Override
    public void onConfirm() {
        ArrayList items = AttributionNotifier.collectItems(notifier);
        new TransferListScreen(items) {
            // Removes the collected items from the selection and refreshes the list.
            @Override
            public void onConfirm() {
                Iterator it = AttributionNotifier.collectItems(notifier).iterator();
                while (it.hasNext()) {
                    notifier.getSelectedItems().remove((CleanItem) it.next());
                }
                RecyclerView.Adapter findHolder = AttributionNotifier.findHolder(notifier);
                findHolder.notifyDataSetChanged();
                binding.titleView.setText(StringDecoder.decode("huTFiPfR"));
                AttributionNotifier$3.this.dismiss();
            }
        };
    }
}
