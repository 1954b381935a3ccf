/*
 * Removes already-cleaned entries from the shared grouped data held by CleanupActivity's
 * companion, then refreshes this selection screen. When invoked, it takes the arranger from that
 * holder and scans each cache group whose key matches the screen's key. It removes each given item
 * from the children lists of that group's entries and lowers the group's size by the item's size.
 * The view update is posted with runOnUiThread, so the adapter refresh and visibility changes
 * happen on the UI thread whichever thread ran the removal.
 */
package defPackage;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.StringDecoder;
import app.ui.itembinding.ItemListBinding;
import app.ui.state.ValueHolder;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import com.blankj.utilcode.util.CollectionUtils;
import app.grouping.holder.Arranger;
import app.grouping.holder.ArrangerHolder;

public final class ItemSelectionScreen$1 extends Lambda implements Function0 {
    public final List<CleanItem> items;
    public final IntentHelper screen;
    public final ItemListBinding binding;

    public ItemSelectionScreen$1(List<CleanItem> list,
            IntentHelper itemSelectionScreen,
            ItemListBinding itemListBinding) {
        super(0);
        this.items = list;
        this.screen = itemSelectionScreen;
        this.binding = itemListBinding;
    }

    /**
     * Redraws the whole list, then picks the layout from the screen's item list.
     * CollectionUtils.isEmpty treats null like empty. When the list is empty, the subtitle is
     * shown (0 is View.VISIBLE), the detail view is hidden (8 is View.GONE) and the icon is reset;
     * otherwise the subtitle is hidden and the detail view shown.
     */
    public static final void lambda$removeSelectedItems$1(IntentHelper itemSelectionScreen,
            ItemListBinding itemListBinding) {
        Intrinsics.checkNotNullParameter(itemSelectionScreen, StringDecoder.decode("FwQMEkpF"));
        Intrinsics.checkNotNullParameter(itemListBinding, StringDecoder.decode("Rw4MDwocHjg="));
        RecyclerView.Adapter adapter = itemSelectionScreen.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (CollectionUtils.isEmpty(itemSelectionScreen.items)) {
            itemListBinding.subtitle.setVisibility(0);
            itemListBinding.detail.setVisibility(8);
            itemListBinding.icon.setImageResource(app.about.ArrowIcons.DEFAULT_ICON);
        } else {
            itemListBinding.subtitle.setVisibility(8);
            itemListBinding.detail.setVisibility(0);
        }
    }

    /**
     * Function0 entry point; it returns Unit so Kotlin callers get a value from the call.
     */
    @Override
    public Object invoke() {
        removeSelectedItems();
        return Unit.INSTANCE;
    }

    public final void removeSelectedItems() {
        ValueHolder value = CleanupActivity.Companion.getValueHolder();
        Object value2 = value == null ? null : value.getValue();
        // The holder must already carry a value; if it does not, the call stops here with a
        // NullPointerException before any data is touched.
        if (value2 == null) {
            throw new NullPointerException(
                    StringDecoder.decode("DRkJDU4WETEDDgBSCwZFEAIfEUEaGlAxAg9ZHBwPCVMXFRUEThYfMkMSFxMHBgsUCgIATwoUBD5DDgEGDBFLOjAPBA88EAMqARU="));
        }
        // The held value must be an ArrangerHolder or the cast throws. A null arranger leaves data
        // null, so no group changes, but the UI refresh below still runs.
        Arranger arranger = ((ArrangerHolder) value2).getArranger();
        Iterable<CacheItem> data = arranger == null ? null : arranger.getData();
        for (CleanItem cleanItem : this.items) {
            if (data != null) {
                for (CacheItem cacheItem : data) {
                    // A group qualifies only when its key equals the screen's key and its items
                    // list is non-empty. TextUtils.equals also counts two null keys as equal.
                    if (TextUtils.equals(cacheItem.key,
                            this.screen.key) && !CollectionUtils
                            .isEmpty(cacheItem.items)) {
                        ArrayList<CleanItem> arrayList = cacheItem.items;
                        Intrinsics.checkNotNull(arrayList);
                        for (CleanItem cleanItem2 : arrayList) {
                            if (!CollectionUtils.isEmpty(cleanItem2.children)) {
                                ArrayList<CleanItem> arrayList2 = cleanItem2.children;
                                // The size is lowered only when remove reports true, so an item
                                // that is not in a child list leaves the size alone. Example: a
                                // group of size 500 and a removed item of size 120 give 380. An
                                // item found in the children of two entries of one group is
                                // subtracted twice.
                                if (Intrinsics
                                        .areEqual(arrayList2 == null ? null : Boolean.valueOf(
                                                arrayList2.contains(cleanItem)), true)) {
                                    ArrayList<CleanItem> arrayList3 = cleanItem2.children;
                                    if (Intrinsics
                                            .areEqual(arrayList3 == null ? null : Boolean.valueOf(
                                                    arrayList3.remove(cleanItem)), true)) {
                                        cacheItem.size -= cleanItem.size;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        IntentHelper itemSelectionScreen = this.screen;
        itemSelectionScreen.runOnUiThread(() -> lambda$removeSelectedItems$1(itemSelectionScreen, binding));
    }
}
