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

import org.greenrobot.eventbus.ThreadMode;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.alias.item.CleanItem;
import app.contact.list.RecyclerItemBinding;
import app.ext.common.widget.ViewBindingFragment;
import app.ui.util2.TextFormats;
import ui.list.adapter.CleanAdapter;
import app.cleaner.core.list.selection.DeleteDialog;
import app.cleaner.core.list.selection.NoOpDeleteTask;
import app.cleaner.core.list.selection.SelectionCallback;

public final class CleanListFragment extends ViewBindingFragment<RecyclerItemBinding> implements CleanPage {

    public static final Companion Companion = new Companion(null);

    public CleanAdapter adapter;
    public long totalSize;

    private TextView totalText;

    /** Shows the total size and the item count in the total text. */
    private void showTotal() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(TextFormats.format(this.totalSize));
        sb2.append(StringDecoder.decode(""));
        sb2.append((Object) this.items.size());
        sb2.append(StringDecoder.decode(""));
        this.totalText.setText(sb2.toString());
    }

    public final ArrayList<CleanItem> items;

    public ArrayList<CleanItem> selectedItems = new ArrayList<>();

    public final void refreshAdapter() {
        CleanAdapter cleanAplter = adapter;
        if (cleanAplter != null) {
            cleanAplter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    public CleanListFragment() {
        this(new ArrayList<>());
    }

    public CleanListFragment(ArrayList<CleanItem> cleanItems) {
        Intrinsics.checkNotNullParameter(cleanItems, StringDecoder.decode(""));
        this.items = cleanItems;
    }

    public static final CleanAdapter getAdapter(CleanListFragment fragment) {
        return fragment.adapter;
    }

    public static final ArrayList getSelectedItems(CleanListFragment fragment) {
        return fragment.selectedItems;
    }

    public final ArrayList<CleanItem> getItems() {
        return items;
    }

    @Override
    public final ArrayList<CleanItem> getSelected() {
        return selectedItems;
    }

    @Override
    public final RecyclerView.Adapter<?> getPageAdapter() {
        return adapter;
    }

    @Override // app.ext.common.widget.ViewBindingFragment
    public void onViewCreated(RecyclerItemBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));

        EventBus.getDefault().register(this);
        CleanAdapter trashBottomAdapter;
        adapter = trashBottomAdapter = new CleanAdapter(this.items);
        if (trashBottomAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        trashBottomAdapter.addListener(CleanItem.class, new SelectionCallback(binding, this, this.selectedItems));
        RecyclerView recyclerView = binding.recyclerView;
        CleanAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            recyclerView.setAdapter(adapter2);
            this.totalSize = 0;
            for (CleanItem item : this.items) {
                this.totalSize += item.getSize();
            }
            this.totalText = binding.totalText;
            showTotal();
            binding.checkBox.setOnClickListener((v) -> onSelectAllClick(binding, this, v));
            Collection<CleanItem> c = this.items;
            if (c == null || c.isEmpty()) {
                View view2 = binding.checkBox;
                Intrinsics.checkNotNullExpressionValue(view2, StringDecoder.decode(""));
                view2.setVisibility(View.GONE);
            }

            binding.selectText.setOnClickListener((v) -> onDeleteClick(this, binding, v));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public RecyclerItemBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        RecyclerItemBinding inflate = RecyclerItemBinding.inflate(inflater, container, false);

        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void receiveSound(DownCleanItemBean downCleanItemBean) {
        Intrinsics.checkNotNullParameter(downCleanItemBean, StringDecoder.decode(""));
        ArrayList<CleanItem> arrayList = new ArrayList<>();
        arrayList.add(downCleanItemBean.getItem());
        if (downCleanItemBean.getType() == 0) {
            for (ListIterator<CleanItem> it2 = this.items.listIterator(); it2.hasNext(); ) {
                Object item = it2.next();
                Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode(""));
                if (Intrinsics.areEqual(((CleanItem) item).getId(), downCleanItemBean.getItem().getId())) {
                    this.totalSize -= ((CleanItem) item).getSize();
                    it2.remove();
                }
            }
            if (this.totalText != null) {
                showTotal();
            }
            for (ListIterator<CleanItem> it = selectedItems.listIterator(); it.hasNext(); ) {
                Object item = it.next();
                Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode(""));
                if (Intrinsics.areEqual(((CleanItem) item).getId(), downCleanItemBean.getItem().getId())) {
                    it.remove();
                }
            }
        }
        CleanAdapter cleanAdapter = this.adapter;
        if (cleanAdapter != null) {
            cleanAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        new NoOpDeleteTask(arrayList);
    }


    public static final void processItem(CleanItem item) {
    }

    // Selects or clears every item when the check box is toggled.
    public static final void onSelectAllClick(RecyclerItemBinding recyclerItemBinding, CleanListFragment trashBottomScanFragment, View view) {
        Intrinsics.checkNotNullParameter(recyclerItemBinding, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(trashBottomScanFragment, StringDecoder.decode(""));
        if (recyclerItemBinding.checkBox.isChecked()) {
            trashBottomScanFragment.selectedItems.clear();
            trashBottomScanFragment.selectedItems.addAll(trashBottomScanFragment.getItems());
            CleanAdapter cleanAdapter = trashBottomScanFragment.adapter;
            if (cleanAdapter != null) {
                cleanAdapter.notifyDataSetChanged();
                TextView textView = recyclerItemBinding.selectText;
                textView.setText(Intrinsics.stringPlus(StringDecoder.decode(""),
                        TextFormats.format(trashBottomScanFragment.totalSize)));
                recyclerItemBinding.selectText.setSelected(true);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        trashBottomScanFragment.selectedItems.clear();
        CleanAdapter cleanAdapter2 = trashBottomScanFragment.adapter;
        if (cleanAdapter2 != null) {
            cleanAdapter2.notifyDataSetChanged();
            recyclerItemBinding.selectText.setText(StringDecoder.decode(""));
            recyclerItemBinding.selectText.setSelected(false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    public static final void onDeleteClick(CleanListFragment trashBottomScanFragment, RecyclerItemBinding recyclerItemBinding, View view) {
        Intrinsics.checkNotNullParameter(trashBottomScanFragment, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(recyclerItemBinding, StringDecoder.decode(""));
        if (trashBottomScanFragment.selectedItems.size() > 0) {
            FragmentActivity activity = trashBottomScanFragment.getActivity();
            if (activity != null) {
                int size = trashBottomScanFragment.selectedItems.size();
                new DeleteDialog(trashBottomScanFragment, recyclerItemBinding, activity, size).show();
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void process(CleanItem item) {
            CleanListFragment.processItem(item);
        }

        /** The item whose file page is open (cleared when that page closes). */
        private CleanItem current;

        public final void set(CleanItem item) {
            this.current = item;
        }
    }
}
