/*
 * Checks that fastRemove drops one match per removal entry: two a's remove two of three a's, c
 * goes, and d, which has no match, is ignored.
 */
package net.elletix.lang.collections;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CollectionUtilsTest
{
	@Test
	public void fastRemoveTakesOneOccurrencePerEntry()
	{
		final List<String> target = new ArrayList<String>(Arrays.asList("a", "b", "a", "c", "a"));
		CollectionUtils.fastRemove(target, Arrays.asList("a", "a", "c", "d"));
		assertEquals(Arrays.asList("b", "a"), target);
	}
}
