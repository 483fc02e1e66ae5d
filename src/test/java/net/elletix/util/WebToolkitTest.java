/*
 * Checks that makeSafe percent-encodes in the given charset, using %20 for spaces and two UTF-8
 * bytes for é, returns null for null, and wraps an unknown encoding's UnsupportedEncodingException
 * in a RuntimeException.
 */
package net.elletix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.UnsupportedEncodingException;

import org.junit.Test;

public class WebToolkitTest
{
	@Test
	public void makeSafeEncodesSpacesAsHex()
	{
		assertEquals("a%20b%26c%3D%C3%A9", WebToolkit.makeSafe("a b&c=\u00e9", "UTF-8"));
		assertNull(WebToolkit.makeSafe(null, "UTF-8"));
	}

	@Test
	public void makeSafeWrapsUnknownEncoding()
	{
		try
		{
			WebToolkit.makeSafe("a", "no-such-encoding");
			fail();
		}
		catch (final RuntimeException e)
		{
			assertTrue(e.getCause() instanceof UnsupportedEncodingException);
		}
	}
}
