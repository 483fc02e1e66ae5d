package net.elletix.lang.reflection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * If this annotation is present on all fields in the same class, ordering will
 * follow the "n" values.
 * 
 * @see ModelHelper
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SortOrder
{
	/**
	 * The order number. Values do not need to be unique.
	 */
	int n() default 0;
}
