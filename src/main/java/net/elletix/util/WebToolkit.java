/*
 * URL-encodes text in a named charset while writing spaces as %20 rather than the plus sign
 * URLEncoder produces.
 */
package net.elletix.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebToolkit
{
	private static final String SPACE_HEX = "%20";

	private static final String SPACE_REPLACER = "SpcRplcmtAucTOBER";

	private static final String SPACE = " ";

	public static String makeSafe(final String input, final String encoding)
	{
		if (input == null)
			return null;
		try
		{
			// Spaces become a placeholder before encoding and turn into %20 afterwards. An
			// unsupported charset name fails with RuntimeException.
			return URLEncoder.encode(input.replaceAll(SPACE, SPACE_REPLACER), encoding).replaceAll(
					SPACE_REPLACER, SPACE_HEX);
		}
		catch (final UnsupportedEncodingException e)
		{
			throw new RuntimeException(e);
		}
	}
}
