/*
 * Callback taking arguments of types A, B and C, returning nothing.
 */
package net.elletix.lang.functional;

public interface Procedure3<A, B, C>
{
	public void apply(A param1, B param2, C param3);
}
