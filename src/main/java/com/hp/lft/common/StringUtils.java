/*
 * Whitespace-only strings such as " " do not count as empty.
 */
package com.hp.lft.common;

/**
 * String helper methods.
 */
public class StringUtils {

	public static boolean isNullOrEmpty(String value) {
		return value == null || value.isEmpty();
	}
}
