/*
 * Sorts CleanItem objects by size, largest first, by swapping the arguments given to
 * compareValues.
 */
package defPackage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.alias.item.CleanItem;

public final class PrimaryDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // For sizes 3 and 5 this compares 5 with 3, giving a positive result, so 5 sorts first.
        return ComparisonsKt.compareValues(((CleanItem) second).getSize(), ((CleanItem) first).getSize());

    }
}
