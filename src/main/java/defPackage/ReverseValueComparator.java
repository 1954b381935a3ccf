package defPackage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.alias.item.CleanItem;

// Orders items by value in descending order.
public final class ReverseValueComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t1, T t2) {
		return ComparisonsKt.compareValues(((CleanItem) t2).getSize(), ((CleanItem) t1).getSize());
	}
}
