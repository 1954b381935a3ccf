/*
 * Orders CleanItem objects by their keys using Kotlin's compareValues, which places null keys
 * before non-null ones.
 */
package app.duplicate;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.alias.item.CleanItem;

public final class ItemComparator<T> implements Comparator {

	@Override
	public final int compare(final Object o1, final Object o2) {

		return ComparisonsKt.compareValues(
				((CleanItem) o1).getKey(),
				((CleanItem) o2).getKey()
		);
	}
}
