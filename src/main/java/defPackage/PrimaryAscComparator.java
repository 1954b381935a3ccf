/*
 * Sorts CleanItem objects by size, smallest first; sizes 5 and 3 compare positive, so 3 comes
 * first.
 */
package defPackage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.alias.item.CleanItem;

public final class PrimaryAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Any argument that is not a CleanItem throws ClassCastException at the cast.
        return ComparisonsKt.compareValues(((CleanItem) first).getSize(), ((CleanItem) second).getSize());
    }
}
