/*
 * Abstract process and location queries sit behind one shared instance, created lazily;
 * getInstance always makes it a WindowsOSHelper. Process methods take int IDs. The one-argument
 * getProcessesByName passes -1 so that the query covers every session.
 */
package com.hp.lft.common;

import java.io.IOException;
import java.util.List;

/**
 * Helper methods related to the OS: processes, commands, and the install and configuration
 * locations.
 */
public abstract class OSHelperBase {

	/**
	 * Set once by getInstance under the class lock, then returned on every later call.
	 */
	private static OSHelperBase instance;

	/**
	 * Returns the one helper, created on the first call.
	 */
	public static synchronized OSHelperBase getInstance() {
		// The method is synchronized, so two threads making the first call at once still create a
		// single helper.
		if (instance == null) {
			instance = new WindowsOSHelper();
		}
		return instance;
	}

	public abstract boolean isProcessAlive(int pid);

	public abstract void closeProcess(int pid);

	public abstract String getLeanFtHomeDirectory();

	public abstract String getUserConfigurationDirectory();

	public abstract int getParentProcessId(int pid);

	public abstract String getProcessName(int pid);

	public abstract int getFirstProcessIdOfProcessNameAndCmdLine(String processName, String cmdLineArg);

	public abstract CommandResult getCommandResult(String[] command) throws IOException, InterruptedException;

	public abstract String getRuntimeWorkingDirectory();

	/**
	 * Returns the processes of the given name in the given session, or in every session when the
	 * session ID is -1.
	 */
	public abstract List<ProcessInfo> getProcessesByName(String processName, int sessionId);

	/**
	 * Returns the processes of the given name in every session.
	 */
	public List<ProcessInfo> getProcessesByName(String processName) {
		return getProcessesByName(processName, -1);
	}

	public abstract String getRuntimeLauncherPath();

	public abstract int getCurrentSessionId();

	public abstract boolean areConflictingProcessesRunning();

	public abstract List<ProcessInfo> getRuntimeProcesses();

	public abstract String getUiLauncherProcessNameAndLocation();

	public abstract String getUiLauncherProcessName();
}
