/*
 * Generic callback taking one argument of type A and returning R.
 */
package net.elletix.lang.functional;

public interface Function1<R, A>
{
	public R apply(A param);
}
