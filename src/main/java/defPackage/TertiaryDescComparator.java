/*
 * Sorts CleanItem objects by name in reverse natural order, so with swapped arguments "b" sorts
 * before "a".
 */
package defPackage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.alias.item.CleanItem;

public final class TertiaryDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((CleanItem) second).getName(), ((CleanItem) first).getName());
    }
}
