package app.selection.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

import app.ui.util2.TextFormats;
import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.contact.list.RecyclerItemBinding;
import app.alias.item.CleanItem;
import ui.list.adapter.CleanAdapter;
import app.ext.common.widget.ViewBindingFragment;

public final class DownCleanListFragment extends ViewBindingFragment<RecyclerItemBinding> {

    public static final Companion Companion = new Companion(null);
    public final ArrayList<CleanItem> items;
    public ArrayList<CleanItem> selectedItems;
    public CleanAdapter adapter;
    public long totalSize;

    public DownCleanListFragment() {
        this(new ArrayList<>());
    }

    public DownCleanListFragment(ArrayList<CleanItem> arrayList) {
        this.items = arrayList;
        this.selectedItems = new ArrayList();
    }

    public final ArrayList<CleanItem> getItems() {
        return this.items;
    }

    /** The item whose video page is open (cleared when that page closes). */
    public static final AtomicReference<CleanItem> itemCache = new AtomicReference<>();

    public static final ArrayList<CleanItem> selectedItems(DownCleanListFragment fragment) {
        return fragment.selectedItems;
    }

    public static final CleanAdapter findHolder(DownCleanListFragment fragment) {
        return fragment.adapter;
    }

    // No-op.
    public static final void consumeItem(CleanItem cleanItem) {
    }

    public static final CleanAdapter getAdapter(DownCleanListFragment fragment) {
        return fragment.adapter;
    }

    public static final ArrayList getSelectedItems(DownCleanListFragment fragment) {
        return fragment.selectedItems;
    }

    public static final void toggleAll(RecyclerItemBinding recyclerItemBinding, DownCleanListFragment downCleanListFragment, View view) {
        if (recyclerItemBinding.checkAll.isChecked()) {
            downCleanListFragment.selectedItems.clear();
            downCleanListFragment.selectedItems.addAll(downCleanListFragment.getItems());
            long total = 0;
            for (CleanItem cleanItem : downCleanListFragment.getItems()) {
                total += cleanItem.getSize();
            }
            downCleanListFragment.totalSize = total;
            RecyclerView.Adapter adapter = downCleanListFragment.adapter;
            adapter.notifyDataSetChanged();
            recyclerItemBinding.deleteButton.setText(Intrinsics.stringPlus(StringDecoder.decode(""), TextFormats.format(downCleanListFragment.totalSize)));
            recyclerItemBinding.deleteButton.setSelected(true);
            return;
        }
        downCleanListFragment.selectedItems.clear();
        RecyclerView.Adapter adapter = downCleanListFragment.adapter;
        adapter.notifyDataSetChanged();
        recyclerItemBinding.deleteButton.setText(StringDecoder.decode(""));
        recyclerItemBinding.deleteButton.setSelected(false);
    }

    public static final void showDeleteDialog(DownCleanListFragment downCleanListFragment, RecyclerItemBinding recyclerItemBinding, View view) {
        if (downCleanListFragment.selectedItems.size() <= 0) {
            return;
        }
        FragmentActivity activity = downCleanListFragment.getActivity();
        if (activity == null) {
            return;
        }
        new DownCleanListFragment$3(downCleanListFragment, recyclerItemBinding, activity, downCleanListFragment.selectedItems.size()).show();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void receiveSound(DownCleanItemBean downCleanItemBean) {
        ArrayList<CleanItem> arrayList = new ArrayList<>();
        arrayList.add(downCleanItemBean.getItem());
        if (downCleanItemBean.getType() == 0) {
            ListIterator<CleanItem> iterator = this.items.listIterator();
            while (iterator.hasNext()) {
                CleanItem cleanItem = iterator.next();
                if (Intrinsics.areEqual(cleanItem.getKey(), downCleanItemBean.getItem().getKey())) {
                    iterator.remove();
                }
            }
            ListIterator<CleanItem> selectedIterator = this.selectedItems.listIterator();
            while (selectedIterator.hasNext()) {
                CleanItem selectedItem = selectedIterator.next();
                if (Intrinsics.areEqual(selectedItem.getKey(), downCleanItemBean.getItem().getKey())) {
                    selectedIterator.remove();
                }
            }
        }
        RecyclerView.Adapter adapter = this.adapter;
        adapter.notifyDataSetChanged();
        new DownCleanListFragment$2(arrayList);
    }

    public final void refresh() {
        RecyclerView.Adapter adapter = this.adapter;
        adapter.notifyDataSetChanged();
    }

    @Override // app.ext.common.widget.ViewBindingFragment
    public RecyclerItemBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        RecyclerItemBinding inflate = RecyclerItemBinding.inflate(layoutInflater, viewGroup, false);
        return inflate;
    }

    @Override // app.ext.common.widget.ViewBindingFragment
    public void onBindingCreated(final RecyclerItemBinding recyclerItemBinding, Bundle bundle) {
        EventBus.getDefault().register(this);
        CleanAdapter cleanAdapter = new CleanAdapter(this.items);
        this.adapter = cleanAdapter;
        cleanAdapter.addItemBinder(CleanItem.class, new DownCleanListFragment$1(recyclerItemBinding, this, this.selectedItems));
        RecyclerView recyclerView = recyclerItemBinding.recyclerView;
        CleanAdapter currentAdapter = this.adapter;
        recyclerView.setAdapter(currentAdapter);
        Iterator<CleanItem> iterator = this.items.iterator();
        this.totalSize = 0;
        while (iterator.hasNext()) {
            this.totalSize += iterator.next().getSize();
        }
        TextView totalText = recyclerItemBinding.totalText;
        totalText.setText(TextFormats.format(this.totalSize) + StringDecoder.decode("") + this.items.size() + StringDecoder.decode(""));
        recyclerItemBinding.checkAll.setOnClickListener(view -> toggleAll(recyclerItemBinding, this, view));
        Collection collection = this.items;
        // Nothing to select: hide the select-all box.
        if (collection == null || collection.isEmpty()) {
            View checkAll = recyclerItemBinding.checkAll;
            checkAll.setVisibility(8);
        }
        recyclerItemBinding.deleteButton.setOnClickListener(view -> showDeleteDialog(this, recyclerItemBinding, view));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void consume(CleanItem cleanItem) {
            DownCleanListFragment.consumeItem(cleanItem);
        }
    }
}
