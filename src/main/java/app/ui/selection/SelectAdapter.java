package app.ui.selection;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.LinkedHashSet;
import java.util.List;

import lib.core.device.AppContextProvider;

import kotlin.jvm.internal.Intrinsics;

import app.core.common.ui.Drawables;
import app.core.common.ui.Ids;
import app.core.common.ui.Layouts;
import app.StringDecoder;
import app.alias.item.CleanItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.imageloader.transform.ImageLoader;
import app.util3.FileSizes;

public final class SelectAdapter extends BaseQuickAdapter<CleanItem, BaseViewHolder> {

    public final LinkedHashSet<CleanItem> selectedItems = new LinkedHashSet<>();
    @Nullable public SelectionListener listener;

    public SelectAdapter() {
        // item layout; the data argument is left to its default
        super(Layouts.selectItem, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CleanItem cleanItem) {
        Intrinsics.checkNotNull(baseViewHolder, StringDecoder.decode(""));
        Intrinsics.checkNotNull(cleanItem, StringDecoder.decode(""));
        baseViewHolder.setText(Ids.title, FileSizes.formatSize(cleanItem.getSize()));
        ImageView select_icon = (ImageView) baseViewHolder.getView(Ids.icon);
        select_icon.setOnClickListener(v -> {
            cleanItem.setSelected(!cleanItem.isSelected());
            updateSelection(cleanItem);
            if (listener != null) {
                listener.onSelectionChanged(cleanItem.isSelected());
            }
            select_icon.setImageResource(cleanItem.isSelected() ? Drawables.checkedIcon : Drawables.uncheckedIcon);
        });
        select_icon.setImageResource(cleanItem.isSelected() ? Drawables.checkedIcon : Drawables.uncheckedIcon);
        baseViewHolder.getView(Ids.delete).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(cleanItem);
            }
        });
        if (cleanItem.isSelected()) {
           selectedItems.add(cleanItem);
        } else {
            selectedItems.remove(cleanItem);
        }

        baseViewHolder.getView(Ids.container).getLayoutParams().width = -1;
        ImageLoader.load(AppContextProvider.getContext(), (ImageView) baseViewHolder.getView(Ids.size), cleanItem.getPath(), null, -1, -1);
        ((TextView)baseViewHolder.getView(Ids.count)).setText(String.valueOf(cleanItem.getCount()));

    }

    public final LinkedHashSet<CleanItem> getSelectedItems() {
        return selectedItems;
    }

    public final void updateSelection(CleanItem item) {
        if (item.isSelected()) {
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
    }

    public final void setListener(SelectionListener listener) {
        this.listener = listener;
    }
    public final void clearSelection() {
        selectedItems.clear();
    }

    @Nullable
    public final SelectionListener getListener() {
        return this.listener;
    }

    public interface SelectionListener {
        void onSelectionChanged(boolean isSelected);
        void onDelete(CleanItem item);
    }

    /** Shows these items (the list the screen keeps), replacing the current ones. */
    public final void setItems(List<CleanItem> items) {
        setList(items);
    }
}
