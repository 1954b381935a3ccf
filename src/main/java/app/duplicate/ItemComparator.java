package app.duplicate;

import java.util.Comparator;

import sort.text.Action;
import app.alias.item.CleanItem;

/**
 * Both arguments must be CleanItem, or the cast throws ClassCastException.
 */
public final class ItemComparator<T> implements Comparator {

	@Override
	public final int compare(final Object o1, final Object o2) {

		return Action.compareNames(
				((CleanItem) o1).getKey(),
				((CleanItem) o2).getKey()
		);
	}
}
