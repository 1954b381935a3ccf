/*
 * Orders CleanItem values largest size first as a raw Comparator; a null on either side compares
 * equal to anything.
 */
package app.storage2;

import java.util.Comparator;

import app.alias.item.CleanItem;

public final class DescendingSizeComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        CleanItem cleanItem = (CleanItem) obj;
        CleanItem cleanItem2 = (CleanItem) obj2;
        if (cleanItem == null || cleanItem2 == null || cleanItem.getSize() <= cleanItem2.getSize()) {
            // Reached when sizes are equal or the first is smaller: sizes 5 against 9 give 1, so 9
            // sorts first.
            return cleanItem != null && cleanItem2 != null && cleanItem.getSize() < cleanItem2.getSize() ? 1 : 0;
        }
        return -1;
    }
}
