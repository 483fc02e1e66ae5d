/*
 * Runs each library call once on small inputs and prints what it returns: arguments go through
 * makeSafe, a short list through fastRemove, and the Item class through ModelHelper's field and
 * property lookups and its equality check.
 */
package net.elletix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.elletix.lang.collections.CollectionUtils;
import net.elletix.lang.reflection.Hidden;
import net.elletix.lang.reflection.ModelHelper;
import net.elletix.lang.reflection.NotForEquals;
import net.elletix.lang.reflection.SortOrder;
import net.elletix.util.WebToolkit;

/**
 * Shows each call of the library once: run it with the README's example command.
 */
public class Example
{
	public static class Item
	{
		@SortOrder(n = 2)
		private String name;

		@SortOrder(n = 1)
		private int count;

		@Hidden
		private String note;

		public Item(final String name, final int count, final String note)
		{
			this.name = name;
			this.count = count;
			this.note = note;
		}

		public String getName()
		{
			return name;
		}

		public int getCount()
		{
			return count;
		}

		@NotForEquals
		public String getNote()
		{
			return note;
		}
	}

	public static void main(final String[] args) throws Exception
	{
		for (final String arg : args)
			System.out.println("makeSafe(\"" + arg + "\", \"UTF-8\") = " + WebToolkit.makeSafe(arg, "UTF-8"));

		// Copied into an ArrayList because fastRemove changes the list in place and the list from
		// Arrays.asList has a fixed size; one occurrence goes per entry, leaving one b and one a.
		final List<String> letters = new ArrayList<String>(Arrays.asList("a", "b", "a", "c"));
		CollectionUtils.fastRemove(letters, Arrays.asList("a", "c"));
		System.out.println("fastRemove([a, b, a, c], [a, c]) leaves " + letters);

		System.out.println("getSortedFields = " + ModelHelper.getSortedFields(Item.class));
		System.out.println("getSortedFieldsIncludingSuperclasses = "
				+ ModelHelper.getSortedFieldsIncludingSuperclasses(Item.class));
		System.out.println("findField(\"count\") = " + ModelHelper.findField(Item.class, "count"));
		System.out.println("findsFieldsMatching(\"n.*\") = " + ModelHelper.findsFieldsMatching(Item.class, "n.*"));
		System.out.println("findPropertyDescriptor(\"name\").getReadMethod() = "
				+ ModelHelper.findPropertyDescriptor("name", Item.class).getReadMethod());
		System.out.println("equals(Item(pen, 2, red), Item(pen, 2, blue)) = "
				+ ModelHelper.equals(new Item("pen", 2, "red"), new Item("pen", 2, "blue")));
	}
}
