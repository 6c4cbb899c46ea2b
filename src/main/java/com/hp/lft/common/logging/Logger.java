/*
 * Wraps one java.util.logging.Logger: error attaches the throwable at SEVERE, and warn logs at
 * WARNING.
 */
package com.hp.lft.common.logging;

import java.util.logging.Level;

/**
 * Writes the SDK's log messages through java.util.logging. Entry and exit are logged at FINER, as
 * java.util.logging's entering and exiting do.
 */
public class Logger {

	private final java.util.logging.Logger logger;

	Logger(java.util.logging.Logger logger) {
		this.logger = logger;
	}

	public void error(String message, Throwable throwable) {
		logger.log(Level.SEVERE, message, throwable);
	}

	public void warn(String message) {
		logger.warning(message);
	}

	public void entry(String method) {
		// The logger's own name stands in as the source class, so entry and exit records carry the
		// logger's name.
		logger.entering(logger.getName(), method);
	}

	public void exit(String method, Object result) {
		logger.exiting(logger.getName(), method, result);
	}
}
