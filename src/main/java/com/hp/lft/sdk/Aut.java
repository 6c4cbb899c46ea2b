/*
 * Only holds the Process that AutLaunchHelper.launchAut started.
 */
package com.hp.lft.sdk;

/**
 * The application under test, holding the process that was started for it.
 */
public class Aut {

	private final Process process;

	public Aut(Process process) {
		this.process = process;
	}
}
