package app.core.core.selection.dialog;

import android.content.Context;

import defPackage.VideoPreviewActivity;

import java.util.ArrayList;

import app.contact.list.RecyclerItemBinding;
import ui.adapter.BaseRecyclerAdapter;
import app.StringDecoder;
import app.alias.item.CleanItem;

public final class AttributionNotifier$1 extends BaseRecyclerAdapter {
    public final RecyclerItemBinding binding;
    public final AttributionNotifier notifier;

    public AttributionNotifier$1(RecyclerItemBinding recyclerItemBinding , AttributionNotifier fileSelectionDialog, ArrayList<CleanItem> arrayList){
        super(arrayList, 2);
        binding = recyclerItemBinding;
        notifier = fileSelectionDialog;
    }

    @Override
    public void onItemDeselected(String str) {
        binding.titleView.setText(StringDecoder.decode("") + str);
        if (getSelectedItems().size() == 0) {
            binding.titleView.setSelected(false);
        }
        if (notifier.getSelectedItems().size() <= 0 || getSelectedItems().size() != notifier.getSelectedItems().size()) {
            binding.checkBox.setChecked(false);
        } else {
            binding.checkBox.setChecked(true);
        }
    }

    @Override
    public void onItemClicked(CleanItem item, boolean z) {
        AttributionNotifier.selectedCache.add(item);
        Context context = notifier.getContext();
        if (context != null) {
            notifier.startActivity(VideoPreviewActivity.Launcher.createIntent(context, item, z));
        }
    }

    @Override
    public void onItemSelected(String str) {
        binding.titleView.setText(StringDecoder.decode("") + str);
        if (getSelectedItems().size() > 0) {
            binding.titleView.setSelected(true);
        }
        if (notifier.getSelectedItems().size() <= 0 || getSelectedItems().size() != notifier.getSelectedItems().size()) {
            binding.checkBox.setChecked(false);
        } else {
            binding.checkBox.setChecked(true);
        }
    }
}
