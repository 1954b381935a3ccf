package defPackage;

import java.util.Comparator;

import runtime.compare.Comparisons;

import app.alias.item.CleanItem;

public final class PrimaryDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Swapped arguments give descending primary order, mirroring PrimaryAscComparator.
        return Comparisons.compare(((CleanItem) second).getPrimaryValue(), ((CleanItem) first).getPrimaryValue());

    }
}
