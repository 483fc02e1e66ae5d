/*
 * Generic callback taking arguments of types A, B and C, returning R.
 */
package net.elletix.lang.functional;

public interface Function3<R, A, B, C> 
{
	public R apply(A param1, B param2, C param3);
}
