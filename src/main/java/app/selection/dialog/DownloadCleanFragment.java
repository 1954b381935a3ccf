package app.selection.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

import app.ext.common.widget.ViewBindingFragment;
import app.contact.list.RecyclerItemBinding;
import app.ui.util2.TextFormats;
import app.StringDecoder;
import app.alias.item.CleanItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ui.list.adapter.CleanAdapter;
import app.core.core.selection.dialog.AttributionNotifier$1;
import app.core.core.selection.dialog.AttributionNotifier$2;
import app.core.core.selection.dialog.AttributionNotifier$3;

public final class DownloadCleanFragment
        extends ViewBindingFragment<RecyclerItemBinding> implements CleanPage {

    public static final Companion companion = new Companion(null);
    /** The item whose player page is open (cleared when that page closes). */
    public static final AtomicReference<CleanItem> callback = new AtomicReference<>();
    public final ArrayList<CleanItem> originalItems;
    public ArrayList<CleanItem> selectedItems;
    public CleanAdapter adapter;
    public long totalSize;

    public DownloadCleanFragment() {
        this(new ArrayList<>());
    }

    public DownloadCleanFragment(ArrayList<CleanItem> list) {
        this.originalItems = list;
        this.selectedItems = new ArrayList<>();
    }

    @Override
    public RecyclerItemBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        RecyclerItemBinding itemBinding = RecyclerItemBinding.inflate(layoutInflater, viewGroup, false);
        return itemBinding;
    }

    @Override
    public void onViewCreated(RecyclerItemBinding itemBinding, Bundle bundle) {
        EventBus.getDefault().register(this);
        adapter = new CleanAdapter(originalItems);
        totalSize = 0;
        for (CleanItem cleanItem : originalItems) {
            totalSize += cleanItem.getSize();
        }
        itemBinding.totalText.setText(TextFormats.formatSize(totalSize) + StringDecoder.decode("") + originalItems.size() + StringDecoder.decode(""));
        itemBinding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DownloadCleanFragment.onCheckClicked(itemBinding, DownloadCleanFragment.this, view);
            }
        });
        CleanAdapter cleanAdapter = adapter;
        cleanAdapter.register(CleanItem.class, new AttributionNotifier$1(itemBinding, this, selectedItems));
        RecyclerView recyclerView = itemBinding.recyclerView;
        CleanAdapter attachedAdapter = adapter;
        recyclerView.setAdapter(attachedAdapter);
        // Hide the select-all box when there is nothing to clean
        boolean z = true;
        if (originalItems != null) {
            if (!originalItems.isEmpty()) {
                z = false;
            }
        }
        if (z) {
            View view = itemBinding.checkBox;
            view.setVisibility(8);
        }
        itemBinding.selectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DownloadCleanFragment.onSelectTextClicked(DownloadCleanFragment.this, itemBinding, view);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    public static final void consume(final CleanItem cleanItem) {
    }

    public static final CleanAdapter getAdapter(DownloadCleanFragment downloadCleanFragment) {
        return downloadCleanFragment.adapter;
    }

    public static final void onCheckClicked(RecyclerItemBinding itemBinding, DownloadCleanFragment downloadCleanFragment, View view) {
        TextView textView;
        if (itemBinding.checkBox.isChecked()) {
            downloadCleanFragment.selectedItems.clear();
            downloadCleanFragment.selectedItems.addAll(downloadCleanFragment.getOriginalItems());
            RecyclerView.Adapter listAdapter = downloadCleanFragment.adapter;
            listAdapter.notifyDataSetChanged();
            itemBinding.selectText.setText(StringDecoder.decode("") + TextFormats.formatSize(downloadCleanFragment.totalSize));
            textView = itemBinding.selectText;
            textView.setSelected(true);
            return;
        }
        downloadCleanFragment.selectedItems.clear();
        RecyclerView.Adapter clearedAdapter = downloadCleanFragment.adapter;
        clearedAdapter.notifyDataSetChanged();
        itemBinding.selectText.setText(StringDecoder.decode(""));
        TextView selectText = itemBinding.selectText;
        selectText.setSelected(false);
    }

    public static final void onSelectTextClicked(final DownloadCleanFragment downloadCleanFragment, final RecyclerItemBinding itemBinding, View view) {
        if (downloadCleanFragment.selectedItems.size() <= 0) {
            return;
        }
        final FragmentActivity cleanDialog = downloadCleanFragment.getActivity();
        if (cleanDialog == null) {
            return;
        }
        final int size = downloadCleanFragment.selectedItems.size();
        new AttributionNotifier$3(downloadCleanFragment, itemBinding, cleanDialog, size).show();
    }

    public final ArrayList<CleanItem> getOriginalItems() {
        return originalItems;
    }

    @Override
    public final ArrayList<CleanItem> getItems() {
        return originalItems;
    }

    @Override
    public final ArrayList<CleanItem> getSelected() {
        return selectedItems;
    }

    @Override
    public final RecyclerView.Adapter<?> getPageAdapter() {
        return adapter;
    }

    public static final ArrayList getSelectedItems(DownloadCleanFragment downloadCleanFragment) {
        return downloadCleanFragment.selectedItems;
    }

    public final void refreshList() {
        RecyclerView.Adapter listAdapter = adapter;
        listAdapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void receiveSound(DownCleanItemBean downCleanItemBean) {
        CleanAdapter cleanAdapter;
        ArrayList<CleanItem> arrayList = new ArrayList<>();
        arrayList.add(downCleanItemBean.getItem());
        if (downCleanItemBean.getType() == 0) {
            ListIterator<CleanItem> listIterator = originalItems.listIterator();
            while (listIterator.hasNext()) {
                Object next = listIterator.next();
                CleanItem cleanItem = (CleanItem) next;
                if (Intrinsics.areEqual(cleanItem.getId(), downCleanItemBean.getItem().getId())) {
                    totalSize -= cleanItem.getSize();
                    listIterator.remove();
                }
            }
            ListIterator<CleanItem> selectedIterator = selectedItems.listIterator();
            while (selectedIterator.hasNext()) {
                Object selectedNext = selectedIterator.next();
                CleanItem selectedItem = (CleanItem) selectedNext;
                if (Intrinsics.areEqual(selectedItem.getId(), downCleanItemBean.getItem().getId())) {
                    selectedIterator.remove();
                }
            }
        }
        cleanAdapter = adapter;
        cleanAdapter.notifyDataSetChanged();
        new AttributionNotifier$2(arrayList);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void consumeItem(CleanItem cleanItem) {
            DownloadCleanFragment.consume(cleanItem);
        }
    }
}
