package defPackage;

import java.util.Comparator;

import runtime.compare.Comparisons;

import app.alias.item.CleanItem;

/**
 * Orders ascending by primary value; non-CleanItem arguments fail the cast.
 */
public final class PrimaryAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Comparisons.compare(((CleanItem) first).getPrimaryValue(), ((CleanItem) second).getPrimaryValue());
    }
}
