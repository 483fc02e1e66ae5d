/*
 * Tests ModelHelper's reflection lookups against small fixture classes: Base and Sub cover
 * @SortOrder ranking, @Hidden, static and shadowed fields; Unsorted covers alphabetical order;
 * Bean and SubBean cover getter-based equality. Fields are turned into Class.name strings, so each
 * expected list also shows which class declared every field.
 */
package net.elletix.lang.reflection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;

public class ModelHelperTest
{
	static class Base
	{
		String b;

		String a;

		String shared;

		String covered;
	}

	/**
	 * Sub shadows Base's shared and covered; second and alpha tie at n = 1, and constant is
	 * static, so it should never appear in results.
	 */
	static class Sub extends Base
	{
		static String constant;

		@SortOrder(n = 2)
		String first;

		@SortOrder(n = 1)
		String second;

		@SortOrder(n = 1)
		String alpha;

		String shared;

		@Hidden
		String covered;
	}

	static class Unsorted
	{
		String name;

		String nameTwo;

		String age;
	}

	public static class Bean
	{
		private final String name;

		private final String note;

		public Bean(final String name, final String note)
		{
			this.name = name;
			this.note = note;
		}

		public String getName()
		{
			return name;
		}

		@NotForEquals
		public String getNote()
		{
			return note;
		}
	}

	public static class SubBean extends Bean
	{
		public SubBean(final String name, final String note)
		{
			super(name, note);
		}
	}

	private static List<String> names(final Collection<Field> fields)
	{
		final List<String> names = new ArrayList<String>();
		for (final Field field : fields)
			names.add(field.getDeclaringClass().getSimpleName() + "." + field.getName());
		return names;
	}

	@Test
	public void getSortedFieldsSkipsHiddenAndStatic()
	{
		assertEquals(Arrays.asList("Unsorted.age", "Unsorted.name", "Unsorted.nameTwo"),
				names(ModelHelper.getSortedFields(Unsorted.class)));
		// Annotated fields come first by n, with the tie between second and alpha kept in
		// declaration order rather than alphabetical order, then the unannotated shared; constant
		// and the hidden covered are absent.
		assertEquals(Arrays.asList("Sub.second", "Sub.alpha", "Sub.first", "Sub.shared"),
				names(ModelHelper.getSortedFields(Sub.class)));
	}

	@Test
	public void getSortedFieldsIncludingSuperclassesPutsSubclassFirst()
	{
		// Superclass fields follow the subclass's, and Base's own covered shows up because @Hidden
		// on Sub.covered applies only to Sub's field.
		assertEquals(Arrays.asList("Sub.second", "Sub.alpha", "Sub.first", "Sub.shared", "Base.a", "Base.b",
				"Base.covered", "Base.shared"), names(ModelHelper.getSortedFieldsIncludingSuperclasses(Sub.class)));
	}

	@Test
	public void findFieldPrefersSubclassAndSkipsHidden()
	{
		assertEquals(Sub.class, ModelHelper.findField(Sub.class, "shared").getDeclaringClass());
		// Sub.covered is @Hidden, so the lookup falls through to Base.covered.
		assertEquals(Base.class, ModelHelper.findField(Sub.class, "covered").getDeclaringClass());
		try
		{
			ModelHelper.findField(Sub.class, "missing");
			fail();
		}
		catch (final NoSuchFieldError e)
		{
		}
	}

	@Test
	public void findsFieldsMatchingWholeNameOfDeclaredFields()
	{
		assertEquals(Arrays.asList("Unsorted.name"),
				names(ModelHelper.findsFieldsMatching(Unsorted.class, "nam.")));
		// Only Sub's own fields are searched: a and Base's fields are not matched, and the hidden
		// covered is skipped too.
		assertEquals(Arrays.asList("Sub.shared"),
				names(ModelHelper.findsFieldsMatching(Sub.class, "(a|shared|covered)")));
	}

	@Test
	public void findPropertyDescriptorByName() throws Exception
	{
		assertEquals("getName", ModelHelper.findPropertyDescriptor("name", Bean.class).getReadMethod().getName());
		try
		{
			ModelHelper.findPropertyDescriptor("missing", Bean.class);
			fail();
		}
		catch (final NoSuchFieldError e)
		{
		}
	}

	@Test
	public void equalsComparesGettersNotMarkedNotForEquals()
	{
		assertTrue(ModelHelper.equals(new Bean("x", "one"), new Bean("x", "two")));
		// Null getter values on both sides count as equal.
		assertTrue(ModelHelper.equals(new Bean(null, "one"), new Bean(null, "two")));
		assertFalse(ModelHelper.equals(new Bean("x", null), new Bean("y", null)));
		assertFalse(ModelHelper.equals(new Bean(null, null), new Bean("x", null)));
		assertFalse(ModelHelper.equals(new Bean("x", null), new Bean(null, null)));
		// Same values but different classes are unequal.
		assertFalse(ModelHelper.equals(new Bean("x", null), new SubBean("x", null)));
	}
}
