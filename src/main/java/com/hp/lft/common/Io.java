/*
 * Static wrappers over java.io.File and Paths; the exists checks also test the kind of entry, so a
 * directory fails fileExists.
 */
package com.hp.lft.common;

import java.io.File;
import java.nio.file.Paths;

/**
 * File system helper methods.
 */
public class Io {

	public static boolean directoryExists(String path) {
		return new File(path).isDirectory();
	}

	public static boolean fileExists(String path) {
		return new File(path).isFile();
	}

	public static String pathCombine(String first, String second) {
		return Paths.get(first, second).toString();
	}
}
