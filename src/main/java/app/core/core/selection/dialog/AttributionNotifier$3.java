package app.core.core.selection.dialog;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.list.RecyclerItemBinding;
import app.contact.dialog.PickerDialog;
import app.download.impl.TransferListScreen;
import app.StringDecoder;
import app.alias.item.CleanItem;
import androidx.fragment.app.FragmentActivity;
import app.selection.dialog.DownloadCleanFragment;

public final class AttributionNotifier$3 extends PickerDialog {
    public final RecyclerItemBinding binding;
    public final DownloadCleanFragment notifier;

    public AttributionNotifier$3(DownloadCleanFragment fileSelectionDialog , RecyclerItemBinding recyclerItemBinding , FragmentActivity CheckableAdapter, int i){
        super(CheckableAdapter, i);

        notifier = fileSelectionDialog;
        binding = recyclerItemBinding;
    }

    @Override
    public void onConfirm() {
        ArrayList items = DownloadCleanFragment.getSelectedItems(notifier);
        new TransferListScreen(items) {
            // Removes the collected items from the selection and refreshes the list.
            @Override
            public void onFinish() {
                Iterator it = DownloadCleanFragment.getSelectedItems(notifier).iterator();
                while (it.hasNext()) {
                    notifier.getItems().remove((CleanItem) it.next());
                }
                RecyclerView.Adapter findHolder = DownloadCleanFragment.getAdapter(notifier);
                findHolder.notifyDataSetChanged();
                binding.selectText.setText(StringDecoder.decode("huTFiPfR"));
                AttributionNotifier$3.this.dismiss();
            }
        };
    }
}
