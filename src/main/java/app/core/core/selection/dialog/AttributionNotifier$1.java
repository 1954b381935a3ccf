package app.core.core.selection.dialog;

import android.content.Context;

import defPackage.VideoPreviewActivity;

import java.util.ArrayList;

import app.contact.list.RecyclerItemBinding;
import app.download.impl.main.checklist.IoUtils3;
import app.selection.dialog.DownloadCleanFragment;
import app.StringDecoder;
import app.alias.item.CleanItem;

public final class AttributionNotifier$1 extends IoUtils3 {
    public final RecyclerItemBinding binding;
    public final DownloadCleanFragment notifier;

    public AttributionNotifier$1(RecyclerItemBinding recyclerItemBinding , DownloadCleanFragment fileSelectionDialog, ArrayList<CleanItem> arrayList){
        super(arrayList, 2);
        binding = recyclerItemBinding;
        notifier = fileSelectionDialog;
    }

    @Override
    public void onDeselected(String str) {
        binding.selectText.setText(StringDecoder.decode("") + str);
        if (getSelected().size() == 0) {
            binding.selectText.setSelected(false);
        }
        if (notifier.getItems().size() <= 0 || getSelected().size() != notifier.getItems().size()) {
            binding.checkBox.setChecked(false);
        } else {
            binding.checkBox.setChecked(true);
        }
    }

    @Override
    public void onItemChecked(CleanItem item, boolean z) {
        DownloadCleanFragment.callback.set(item);
        Context context = notifier.getContext();
        if (context != null) {
            notifier.startActivity(VideoPreviewActivity.Companion.newIntent(context, item, z));
        }
    }

    @Override
    public void onSelected(String str) {
        binding.selectText.setText(StringDecoder.decode("") + str);
        if (getSelected().size() > 0) {
            binding.selectText.setSelected(true);
        }
        if (notifier.getItems().size() <= 0 || getSelected().size() != notifier.getItems().size()) {
            binding.checkBox.setChecked(false);
        } else {
            binding.checkBox.setChecked(true);
        }
    }
}
