/*
 * Callback taking arguments of types A and B, returning nothing.
 */
package net.elletix.lang.functional;

public interface Procedure2<A, B>
{
	public void apply(A param1, B param2);
}
