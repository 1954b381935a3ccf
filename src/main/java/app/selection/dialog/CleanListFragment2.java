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
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

import app.ui.util2.TextFormats;
import app.contact.list.RecyclerItemBinding;
import app.StringDecoder;
import app.ext.common.widget.ViewBindingFragment;
import app.alias.item.CleanItem;
import ui.list.adapter.CleanAdapter;
import app.core.main.selection.dialog.CleanListFragment2Dialog;
import app.core.main.selection.dialog.DeleteCleanTask;
import app.core.main.selection.dialog.MoreScanTask;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CleanListFragment2 extends ViewBindingFragment<RecyclerItemBinding> {

   public final ArrayList<CleanItem> items;
   public ArrayList<CleanItem> selectedItems;
    public long totalSize;
    public CleanAdapter adapter;

    public static final Companion INSTANCE = new Companion((DefaultConstructorMarker)null);

    public CleanListFragment2() {
        this(new ArrayList<>());
    }

    public CleanListFragment2(ArrayList<CleanItem> items) {
        super();
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        this.items = items;
        this.selectedItems = new ArrayList();
    }

    public static final void ignoreItem(CleanItem item) {
    }

    public static final CleanAdapter getAdapter(CleanListFragment2 fragment) {
        return fragment.adapter;
    }

    // Select-all checkbox: selects every item or clears the selection.
    public static final void onCheckboxClick(RecyclerItemBinding binding, CleanListFragment2 fragment, View view) {
        TextView label;
        boolean selected;
        if (binding.checkBox.isChecked()) {
            fragment.selectedItems.clear();
            fragment.selectedItems.addAll(fragment.getItems());
            fragment.adapter.notifyDataSetChanged();
            binding.selectText.setText(Intrinsics.stringPlus(StringDecoder.decode(""),
                    TextFormats.format(fragment.totalSize)));
            label = binding.selectText;
            selected = true;
        } else {
            fragment.selectedItems.clear();
            fragment.adapter.notifyDataSetChanged();
            binding.selectText.setText(StringDecoder.decode(""));
            label = binding.selectText;
            selected = false;
        }
        label.setSelected(selected);
    }

    public static final ArrayList getSelectedItems(CleanListFragment2 fragment) {
        return fragment.selectedItems;
    }

    // Opens the confirmation dialog for the selected items, if any.
    public static final void onSelectLabelClick(CleanListFragment2 fragment, RecyclerItemBinding binding, View view) {
        if (fragment.selectedItems.size() <= 0) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            int size = fragment.selectedItems.size();
            new CleanListFragment2Dialog(fragment, binding, activity, size).show();
        }
    }

    public final ArrayList<CleanItem> getItems() {
        return this.items;
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public final void receiveSound(DownCleanItemBean event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode(""));

        ArrayList<CleanItem> changedItems = new ArrayList<>();
        changedItems.add(event.getItem());
        if (event.getType() == 0) {
            ListIterator<CleanItem> itemIterator = this.items.listIterator();
            while (itemIterator.hasNext()) {
                Object next = itemIterator.next();
                Intrinsics.checkNotNullExpressionValue(next, StringDecoder.decode(""));
                CleanItem item = (CleanItem)next;
                if (Intrinsics.areEqual(item.getKey(), event.getItem().getKey())) {
                    this.totalSize -= item.getSize();
                    itemIterator.remove();
                }
            }

            ListIterator<CleanItem> selectedIterator = this.selectedItems.listIterator();
            while (selectedIterator.hasNext()) {
                Object next = selectedIterator.next();
                Intrinsics.checkNotNullExpressionValue(next, StringDecoder.decode(""));
                CleanItem selectedItem = (CleanItem)next;
                if (Intrinsics.areEqual(selectedItem.getKey(), event.getItem().getKey())) {
                    selectedIterator.remove();
                }
            }
        }
        CleanAdapter cleanAdapter = this.adapter;
        if (cleanAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        }
        cleanAdapter.notifyDataSetChanged();
        new DeleteCleanTask(changedItems);
    }


    public final void refresh() {
        CleanAdapter cleanAdapter = this.adapter;
        if (cleanAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        }

        cleanAdapter.notifyDataSetChanged();
    }


    @Override
    public void onViewCreated(RecyclerItemBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));

        EventBus.getDefault().register(this);

        this.adapter = new CleanAdapter( this.items );
        CleanAdapter cleanAdapter = this.adapter;
        if (cleanAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        }


        cleanAdapter.register(CleanItem.class, new MoreScanTask(binding, this, this.selectedItems));
        RecyclerView recyclerView = binding.recyclerView;
        cleanAdapter = this.adapter;
        if (cleanAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        }


        recyclerView.setAdapter((RecyclerView.Adapter)cleanAdapter);

        this.totalSize = 0;
        for (CleanItem item : this.items) {
            this.totalSize += item.getSize();
        }

        binding.totalText.setText( TextFormats.format(this.totalSize)+ StringDecoder.decode("") + this.items.size()+ StringDecoder.decode(""));
        Collection collection = (Collection)this.items;
        boolean empty;
        if (collection != null && !collection.isEmpty()) {
            empty = false;
        } else {
            empty = true;
        }

        if (empty) {
            View checkbox = binding.checkBox;
            Intrinsics.checkNotNullExpressionValue(checkbox, StringDecoder.decode(""));
            checkbox.setVisibility(8);
        }

        binding.checkBox.setOnClickListener(view -> onCheckboxClick(binding, this, view));

        binding.selectText.setOnClickListener(view -> onSelectLabelClick(this, binding, view));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public RecyclerItemBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));

        RecyclerItemBinding binding = RecyclerItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));

        return binding;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setOnResult(CleanItem item) {
            CleanListFragment2.ignoreItem(item);
        }
    }
}
