package app.selection.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import app.StringDecoder;
import app.alias.item.CleanItem;
import app.contact.list.RecyclerItemBinding;
import app.ext.common.widget.ViewBindingFragment;
import app.ui.util2.TextFormats;
import defPackage.DownCleanConfirmActivity;
import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;
import ui.list.adapter.CleanAdapter;

/** The image page of the download cleaner: list, select, delete; a tap opens the image page. */
public final class CleanListFragment2 extends ViewBindingFragment<RecyclerItemBinding> implements CleanPage {
    public static final Companion INSTANCE = new Companion();

    public final ArrayList<CleanItem> items;
    public final ArrayList<CleanItem> selectedItems = new ArrayList<>();
    public CleanAdapter adapter;
    public long totalSize;

    public CleanListFragment2(ArrayList<CleanItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerItemBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RecyclerItemBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(RecyclerItemBinding binding, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        adapter = new CleanAdapter(items);
        adapter.register(CleanItem.class, new CleanListAdapter(binding, this, selectedItems, 0) {
            @Override
            public void onItemChecked(CleanItem item, boolean checked) {
                INSTANCE.setOnResult(item);
                Context context = getContext();
                if (context != null) {
                    startActivity(DownCleanConfirmActivity.Companion.createIntent(context, item, checked));
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        for (CleanItem item : items) {
            totalSize += item.getSize();
        }
        binding.totalText.setText(TextFormats.format(totalSize) + StringDecoder.decode("") + items.size() + StringDecoder.decode(""));
        binding.checkBox.setOnClickListener(v -> {
            selectedItems.clear();
            if (binding.checkBox.isChecked()) {
                selectedItems.addAll(items);
                binding.selectText.setText(StringDecoder.decode("") + TextFormats.format(totalSize));
            } else {
                binding.selectText.setText(StringDecoder.decode(""));
            }
            binding.selectText.setSelected(!selectedItems.isEmpty());
            adapter.notifyDataSetChanged();
        });
        if (items.isEmpty()) {
            binding.checkBox.setVisibility(View.GONE);
        }
        binding.selectText.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (selectedItems.size() > 0 && activity != null) {
                new DeleteDialog(this, binding, activity, selectedItems.size()).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /** An image deleted from its own page leaves this list too. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void receiveSound(DownCleanItemBean bean) {
        ArrayList<CleanItem> removed = new ArrayList<>();
        removed.add(bean.getItem());
        if (bean.getType() == 0) {
            items.removeIf(item -> item.getId() == bean.getItem().getId());
            selectedItems.removeIf(item -> item.getId() == bean.getItem().getId());
        }
        adapter.notifyDataSetChanged();
        new RemovedItemTask(removed);
    }

    public final void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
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

    public static final class Companion {
        /** The image whose page is open (cleared when that page closes). */
        private CleanItem current;

        public final void setOnResult(CleanItem item) {
            this.current = item;
        }
    }
}
