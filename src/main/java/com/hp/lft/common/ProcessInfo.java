/*
 * Value object for one process: the constructor fixes the ID, while the session ID and name are
 * filled in afterwards through the setters.
 */
package com.hp.lft.common;

/**
 * A running process: its ID and the ID and name of its session.
 */
public class ProcessInfo {

	private final int processId;
	private int sessionId;
	private String sessionName;

	public ProcessInfo(int processId) {
		this.processId = processId;
	}

	public int getProcessId() {
		return processId;
	}

	/**
	 * Get the session ID, -1 when unknown.
	 */
	public int getSessionId() {
		return sessionId;
	}

	public void setSessionId(int sessionId) {
		this.sessionId = sessionId;
	}

	public String getSessionName() {
		return sessionName;
	}

	public void setSessionName(String sessionName) {
		this.sessionName = sessionName;
	}
}
