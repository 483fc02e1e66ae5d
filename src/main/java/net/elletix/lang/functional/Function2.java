/*
 * Generic callback taking arguments of types A and B, returning R.
 */
package net.elletix.lang.functional;

public interface Function2<R, A, B>
{
	public R apply(A param1, B param2);
}
