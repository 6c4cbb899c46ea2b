/*
 * Each call makes a new wrapper, but java.util.logging hands back the same underlying logger for
 * the same name.
 */
package com.hp.lft.common.logging;

/**
 * Creates the SDK's loggers.
 */
public class LogFactory {

	/**
	 * Returns the logger of the given name, usually the name of the class that logs.
	 */
	public static Logger getLogger(String name) {
		return new Logger(java.util.logging.Logger.getLogger(name));
	}
}
