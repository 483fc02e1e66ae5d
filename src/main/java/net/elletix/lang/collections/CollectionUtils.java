package net.elletix.lang.collections;

import java.util.Collection;

public class CollectionUtils
{
	/**
	 * Removes the given elements from the target collection.
	 * 
	 * @param target
	 *            This list will be modified
	 * @param elementsToRemove
	 *            All elements in this list will be removed from the first list
	 */
	public static <T> void fastRemove(final Collection<T> target, final Collection<T> elementsToRemove)
	{
		// subtract builds a new collection first, since clearing target before this would leave
		// nothing to copy back. Each entry in elementsToRemove removes only one matching
		// occurrence.
		final Collection<T> remainingElements = org.apache.commons.collections.CollectionUtils.subtract(target,
				elementsToRemove);
		target.clear();
		target.addAll(remainingElements);
	}
}
