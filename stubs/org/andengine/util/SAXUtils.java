// Stand-in for AndEngine's SAXUtils: required attribute lookups.
package org.andengine.util;

import org.xml.sax.Attributes;

public class SAXUtils {
	public static String getAttributeOrThrow(final Attributes pAttributes, final String pName) {
		final String value = pAttributes.getValue(pName);
		if (value == null) {
			throw new IllegalArgumentException("No value found for attribute: '" + pName + "'");
		}
		return value;
	}

	public static int getIntAttributeOrThrow(final Attributes pAttributes, final String pName) {
		return Integer.parseInt(getAttributeOrThrow(pAttributes, pName));
	}
}
