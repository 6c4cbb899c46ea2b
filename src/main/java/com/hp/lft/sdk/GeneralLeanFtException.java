/*
 * A checked exception; AutLaunchHelper throws it, naming the file, when a program fails to start.
 */
package com.hp.lft.sdk;

/**
 * Thrown when something unexpected occurred and an operation could not be performed. The message
 * details the cause.
 */
public class GeneralLeanFtException extends Exception {

	private static final long serialVersionUID = 1L;

	public GeneralLeanFtException(String message) {
		super(message);
	}
}
