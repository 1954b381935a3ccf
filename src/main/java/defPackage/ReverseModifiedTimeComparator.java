package defPackage;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import app.alias.item.CleanItem;

// Orders items by the modification time of their first file, newest first.
public final class ReverseModifiedTimeComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t1, T t2) {
		Long l = null;
		java.util.List<CleanItem> files = ((CleanItem) t2).getFiles();
		Long modifiedTime = null;
		CleanItem firstOrNull = files != null ? CollectionsKt.firstOrNull(files) : null;
		if (firstOrNull != null) {
			modifiedTime = firstOrNull.getModifiedTime();
		}
		java.util.List<CleanItem> files2 = ((CleanItem) t1).getFiles();
		if (files2 != null) {
			CleanItem firstOrNull2 = CollectionsKt.firstOrNull(files2);
			if (firstOrNull2 != null) {
				l = firstOrNull2.getModifiedTime();
			}
		}
		return ComparisonsKt.compareValues(modifiedTime, l);
	}
}
