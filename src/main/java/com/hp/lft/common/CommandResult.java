/*
 * Filled by OSHelperBase.getCommandResult; both fields are public and set directly.
 */
package com.hp.lft.common;

/**
 * The standard output and the exit code of a command that ran to its end.
 */
public class CommandResult {
	public String output;
	public int exitCode;
}
