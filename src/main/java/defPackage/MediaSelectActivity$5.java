/*
 * Removes cleaned media entries from the shared grouped data held by CleanupActivity's companion,
 * then refreshes the media activity's list on the UI thread. For each removed item it visits every
 * cache group. Outside APK scans, it removes the item from the group's own item list and lowers
 * the group's size. For APK scans, it removes the item only from the children of entries whose
 * groupId equals the activity's index, and lowers both that entry's size and the group's size.
 * Sizes change only when a removal succeeds.
 */
package defPackage;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.StringDecoder;
import app.ui.state.ValueHolder;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;
import com.blankj.utilcode.util.CollectionUtils;
import app.grouping.holder.ArrangerHolder;

public final class MediaSelectActivity$5 extends Lambda implements Function0 {
    public final List<CleanItem> items;
    public final MediaSelectActivity activity;

    public MediaSelectActivity$5(List<CleanItem> list,
            MediaSelectActivity mediaSelectActivity) {
        super(0);
        this.items = list;
        this.activity = mediaSelectActivity;
    }

    /**
     * Posted to the UI thread after removal. Adapter changes must happen there, so the whole list
     * is redrawn from that thread.
     */
    public static final void lambda$removeItems$1(MediaSelectActivity mediaSelectActivity) {
        Intrinsics.checkNotNullParameter(mediaSelectActivity, StringDecoder.decode("FwQMEkpF"));
        RecyclerView.Adapter adapter = MediaSelectActivity.access$getAdapter$p(mediaSelectActivity);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Object invoke() {
        removeItems();
        return Unit.INSTANCE;
    }

    public final void removeItems() {
        ValueHolder value = CleanupActivity.Companion.getValueHolder();
        Object value2 = value == null ? null : value.getValue();
        if (value2 == null) {
            throw new NullPointerException(
                    StringDecoder.decode("DRkJDU4WETEDDgBSCwZFEAIfEUEaGlAxAg9ZHBwPCVMXFRUEThYfMkMSFxMHBgsUCgIATwoUBD5DDgEGDBFLOjAPBA88EAMqARU="));
        }
        // The arranger is used without a null check, so a holder with no arranger throws a
        // NullPointerException here. A null data set, by contrast, skips all removal.
        Iterable<CacheItem> data = ((ArrangerHolder) value2).getArranger().getData();
        for (CleanItem cleanItem : this.items) {
            if (data != null) {
                for (CacheItem cacheItem : data) {
                    // The scan source is checked for every group. Non-APK sources use the group's
                    // flat item list; APK groups store items one level deeper, in the children of
                    // grouped entries.
                    if (MediaSelectActivity.access$getSource$p(this.activity) != ScanType.APK) {
                        ArrayList<CleanItem> arrayList = cacheItem.items;
                        if (Intrinsics
                                .areEqual(arrayList == null ? null : Boolean.valueOf(
                                        arrayList.contains(cleanItem)), true)) {
                            ArrayList<CleanItem> arrayList2 = cacheItem.items;
                            if (Intrinsics
                                    .areEqual(arrayList2 == null ? null : Boolean.valueOf(
                                            arrayList2.remove(cleanItem)), true)) {
                                // Example: a group of size 900 and a removed item of size 300 give
                                // 600. The containment check before remove keeps absent items from
                                // changing the size.
                                cacheItem.size -= cleanItem.size;
                            }
                        }
                    } else if (!CollectionUtils.isEmpty(cacheItem.items)) {
                        ArrayList<CleanItem> arrayList3 = cacheItem.items;
                        Intrinsics.checkNotNull(arrayList3);
                        for (CleanItem cleanItem2 : arrayList3) {
                            int i = cleanItem2.groupId;
                            Integer groupId = MediaSelectActivity.access$getIndex$p(this.activity);
                            // A null index matches no entry, so in that case nothing is removed
                            // from APK groups.
                            if (groupId != null && i == groupId
                                    .intValue()) {
                                if (!CollectionUtils
                                        .isEmpty(cleanItem2.children)) {
                                    ArrayList<CleanItem> arrayList4 = cleanItem2.children;
                                    if (Intrinsics.areEqual(arrayList4 == null ? null :
                                            Boolean.valueOf(arrayList4.contains(
                                                    cleanItem)), true)) {
                                        ArrayList<CleanItem> arrayList5 = cleanItem2.children;
                                        if (Intrinsics.areEqual(arrayList5 == null ? null :
                                                Boolean.valueOf(arrayList5
                                                        .remove(cleanItem)), true)) {
                                            // Both levels lose the item's size. Example: an entry
                                            // of 400 in a group of 1000, minus an item of 150,
                                            // leaves 250 and 850.
                                            cleanItem2.size -= cleanItem.size;
                                            cacheItem.size -= cleanItem.size;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        MediaSelectActivity mediaSelectActivity = this.activity;
        // The adapter refresh runs only after every group has been walked, so it redraws from the
        // final data.
        mediaSelectActivity.runOnUiThread(() -> lambda$removeItems$1(mediaSelectActivity));
    }
}
