package app.selection.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

import app.ext.common.widget.ViewBindingFragment;
import app.contact.list.RecyclerItemBinding;
import app.ui.util2.TextFormats;
import app.StringDecoder;
import app.alias.item.CleanItem;
import ui.list.adapter.CleanAdapter;

/**
 * Lists the downloaded items that can be cleaned and lets the user select them.
 */
public final class DownCleanFragment extends ViewBindingFragment<RecyclerItemBinding> {

    public static final Companion Companion = new Companion();

    public long totalSize;
    public CleanAdapter adapter;
    public final ArrayList<CleanItem> items;
    public ArrayList<CleanItem> selectedItems;

    public DownCleanFragment() {
        this(new ArrayList<>());
    }

    public DownCleanFragment(ArrayList<CleanItem> items) {
        this.items = items;
        this.selectedItems = new ArrayList<>();
    }

    public static final void consumeItem(CleanItem item) {
    }

    @Override
    public void onBindingCreated(@NonNull RecyclerItemBinding binding, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        adapter = new CleanAdapter(items);
        totalSize = 0;
        for (CleanItem item : items) {
            totalSize += item.getSize();
        }
        binding.totalLabel.setText(TextFormats.format(totalSize) + StringDecoder.decode("") + items.size() + StringDecoder.decode(""));
        binding.checkBox.setOnClickListener(view -> {
            if (binding.checkBox.isChecked()) {
                selectedItems.clear();
                selectedItems.addAll(getItems());
                adapter.notifyDataSetChanged();
                binding.selectedLabel.setText(StringDecoder.decode("") + TextFormats.format(totalSize));
                binding.selectedLabel.setSelected(true);
            } else {
                selectedItems.clear();
                adapter.notifyDataSetChanged();
                binding.selectedLabel.setText(StringDecoder.decode(""));
                binding.selectedLabel.setSelected(false);
            }
        });


        adapter.register(CleanItem.class, new DownCleanFragment$1(binding, this, selectedItems));
        binding.recyclerView.setAdapter(adapter);
        if ((items == null || items.isEmpty())) {
            binding.checkBox.setVisibility(View.GONE);
        }
        binding.selectedLabel.setOnClickListener(view -> {
            if (selectedItems.size() <= 0) {
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                int size = selectedItems.size();
                new DownCleanFragment$3(this, binding, activity, size).show();
            }
        });
    }

    public final ArrayList<CleanItem> getItems() {
        return items;
    }

    public static final ArrayList<CleanItem> selectedItemsOf(DownCleanFragment fragment) {
        return fragment.selectedItems;
    }

    public static final CleanAdapter findHolder(DownCleanFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    @NonNull
    @Override
    public RecyclerItemBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return RecyclerItemBinding.inflate(inflater, container, false);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSound(@NonNull DownCleanItemBean itemBean) {
        ArrayList<CleanItem> items = new ArrayList<>();
        items.add(itemBean.getItem());
        if (itemBean.getType() == 0) {
            for (ListIterator<CleanItem> iterator = this.items.listIterator(); iterator.hasNext(); ) {
                CleanItem item = iterator.next();
                if (Objects.equals(item.getId(), itemBean.getItem().getId())) {
                    totalSize -= item.getSize();
                    iterator.remove();
                }
            }

            for (ListIterator<CleanItem> iterator = selectedItems.listIterator(); iterator.hasNext(); ) {
                if (Objects.equals(iterator.next().getId(), itemBean.getItem().getId())) {
                    iterator.remove();
                }
            }

        }
        adapter.notifyDataSetChanged();
        new DownCleanFragment$2(items);
    }


    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public static final class Companion {
        public final void accept(CleanItem item) {
            DownCleanFragment.consumeItem(item);
        }
    }

}
