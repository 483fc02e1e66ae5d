/*
 * Reflection helpers that list and look up fields, skipping any marked Hidden, find bean property
 * descriptors, and compare two objects property by property through their getters. getSortedFields
 * drops static fields and orders the rest with FIELD_COMPARATOR. The superclass variant appends
 * each ancestor's sorted list after the subclass's own. equals uses java.beans introspection and
 * ignores the class property and any getter marked NotForEquals.
 */
package net.elletix.lang.reflection;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ModelHelper
{
	private static final String CLASS_PROPERTY = "class";

	/**
	 * Orders by SortOrder.n only when both fields carry the annotation, and otherwise by name.
	 * Example: b(n=1) sorts before a(n=2), but if a lacks SortOrder, a sorts before b.
	 */
	private static final Comparator<Field> FIELD_COMPARATOR = new Comparator<Field>() {
		public int compare(final Field f1, final Field f2)
		{
			final SortOrder sortOrder1 = f1.getAnnotation(SortOrder.class);
			final SortOrder sortOrder2 = f2.getAnnotation(SortOrder.class);

			if (sortOrder1 != null && sortOrder2 != null)
				return Integer.valueOf(sortOrder1.n()).compareTo(sortOrder2.n());
			else
				return f1.getName().compareTo(f2.getName());
		}
	};

	public static List<Field> getSortedFields(final Class<?> clazz)
	{
		final List<Field> sortedFieldList = new ArrayList<Field>();
		for (final Field field : clazz.getDeclaredFields())
			if (!field.isAnnotationPresent(Hidden.class) && (field.getModifiers() & Modifier.STATIC) == 0)
				sortedFieldList.add(field);
		Collections.sort(sortedFieldList, FIELD_COMPARATOR);
		return sortedFieldList;
	}

	public static List<Field> getSortedFieldsIncludingSuperclasses(final Class<?> clazz)
	{
		final List<Field> fields = new ArrayList<Field>();
		getSortedFieldsIncludingSuperclassesImpl(clazz, fields);
		return fields;
	}

	/**
	 * Recurses up the superclass chain until getSuperclass returns null, so a subclass's sorted
	 * fields come first, then its parent's, with no ordering across classes.
	 */
	public static void getSortedFieldsIncludingSuperclassesImpl(final Class<?> clazz, final List<Field> fields)
	{
		fields.addAll(getSortedFields(clazz));
		if (clazz.getSuperclass() != null)
			getSortedFieldsIncludingSuperclassesImpl(clazz.getSuperclass(), fields);
	}

	/**
	 * Unlike getSortedFields, this includes static fields. It checks the class's own fields first,
	 * then walks up, throwing NoSuchFieldError once no superclass remains.
	 */
	public static Field findField(final Class<?> clazz, final String fieldName)
	{
		for (final Field field : clazz.getDeclaredFields())
			if (!field.isAnnotationPresent(Hidden.class) && field.getName().equals(fieldName))
				return field;
		final Class<?> superclass = clazz.getSuperclass();
		if (superclass == null)
			throw new NoSuchFieldError(clazz.getName() + "." + fieldName);
		return findField(superclass, fieldName);
	}

	/**
	 * fieldName is a regular expression that must match the whole name, e.g. "val.*" matches
	 * value. Only this class's own fields are searched, and no match yields an empty list.
	 */
	public static Collection<Field> findsFieldsMatching(final Class<?> clazz, final String fieldName)
	{
		final Collection<Field> fields = new ArrayList<Field>();
		for (final Field field : clazz.getDeclaredFields())
			if (!field.isAnnotationPresent(Hidden.class) && field.getName().matches(fieldName))
				fields.add(field);
		return fields;
	}

	public static final Object[] EMPTY_METHOD_PARAMETER_ARRAY = new Object[0];

	public static PropertyDescriptor findPropertyDescriptor(final String name, final Class<?> clazz)
			throws IntrospectionException
	{
		for (final PropertyDescriptor propertyDescriptor : Introspector.getBeanInfo(clazz)
				.getPropertyDescriptors())
			if (propertyDescriptor.getName().equals(name))
				return propertyDescriptor;
		throw new NoSuchFieldError("Could not find PropertyDescriptor for field " + name + " in class " + clazz);

	}

	/**
	 * Both arguments must be non-null. Differing runtime classes give false, even for a subclass.
	 * Each checked reflection or introspection failure is rethrown wrapped in RuntimeException.
	 */
	public static boolean equals(final Object o1, final Object o2)
	{
		if (!o1.getClass().equals(o2.getClass()))
			return false;
		try
		{
			for (final PropertyDescriptor propertyDescriptor : Introspector.getBeanInfo(o1.getClass())
					.getPropertyDescriptors())
			{
				final Method readMethod = propertyDescriptor.getReadMethod();
				if (readMethod != null && !CLASS_PROPERTY.equals(propertyDescriptor.getName())
						&& !readMethod.isAnnotationPresent(NotForEquals.class))
				{
					readMethod.setAccessible(true);
					final Object v1 = readMethod.invoke(o1);
					final Object v2 = readMethod.invoke(o2);

					//comparing
					if (v1 != v2)
					{
						// Identical references, including both null, skip this block. Equal
						// non-null values pass via equals, and exactly one null means unequal.
						if (v1 != null && v2 != null)
						{
							if (!v1.equals(v2))
								return false;
						}
						else if (v1 == null && v2 != null || v1 != null && v2 == null)
							return false;
					}
				}
			}
		}
		catch (final IllegalArgumentException e)
		{
			throw new RuntimeException(e);
		}
		catch (final IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
		catch (final InvocationTargetException e)
		{
			throw new RuntimeException(e);
		}
		catch (final IntrospectionException e)
		{
			throw new RuntimeException(e);
		}
		return true;
	}
}
