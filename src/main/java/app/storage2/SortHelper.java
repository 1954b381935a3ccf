/*
 * Sorts nested CleanItem lists with a given comparator at the leaf level only, leaving the order
 * of the levels above unchanged.
 */
package app.storage2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

import app.alias.item.CleanItem;
import kotlin.collections.CollectionsKt;

public final class SortHelper {
    public static final Sorter INSTANCE = new Sorter();

    public static final class Sorter {
        public Sorter() {
        }

        // Sorts the deepest level: recurses into children when the first item has any
        public final void sort(ArrayList<CleanItem> arrayList, Comparator<CleanItem> comparator) {
            if (arrayList != null && !arrayList.isEmpty()) {
                // Only the first item decides: a list of groups whose first group has files gets
                // each group's files sorted while the groups keep their order.
                Collection children = arrayList.get(0).getChildren();
                if (children != null && !children.isEmpty()) {
                    for (CleanItem cleanItem : arrayList) {
                        // Goes through the shared INSTANCE; a null or empty child list ends that
                        // branch with nothing sorted.
                        SortHelper.INSTANCE.sort(cleanItem.getChildren(), comparator);
                    }
                } else {
                    CollectionsKt.sortWith(arrayList, comparator);
                }
            }
        }
    }
}
