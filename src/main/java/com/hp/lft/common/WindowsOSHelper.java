package com.hp.lft.common;

import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.InvalidPathException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * Helper methods related to the OS.
 */
class WindowsOSHelper extends OSHelperBase {
	
	private final static Logger logger = LogFactory.getLogger(WindowsOSHelper.class.getName());	
	
	private static final String RUNTIME_LAUNCHER_FILE_NAME = "leanft.bat";
	private static final String UFT_PROCESS_NAME = "UFT.exe";
	private static final String SPRINTER_PROCESS_NAME = "SprinterRTE.exe";
	private List<String> conflictingProcessNames = new ArrayList<String>();
			
	/**
	 * The conflicting names are fixed at construction. areConflictingProcessesRunning checks them
	 * in list order and stops at the first one that has a running process.
	 */
	WindowsOSHelper() {
		conflictingProcessNames.add(UFT_PROCESS_NAME);
		conflictingProcessNames.add(SPRINTER_PROCESS_NAME);
	}

	static class ProcessHelper {
		private final static Logger logger = LogFactory.getLogger(ProcessHelper.class.getName());

		static interface ProcessPredicate {
			boolean isSatisfiedBy(ProcessInfo processInfo);
		}
				
		/**
		 * Runs tasklist and turns each CSV row into a ProcessInfo. A failure to start or read
		 * tasklist is logged and returns the rows parsed so far, possibly none, rather than
		 * throwing.
		 */
		static List<ProcessInfo> getProcessInfo(String tasklistFilter) {
			/*
				 * the parameters we are passing are as follows: /fi - defines a filter. THis allows us to only retrieve information of processes we
				 * are actually interested in /nh - filters the header out of the data /fo CSV - the output is presented in CSV format, which is more
				 * easily parsed
				 */
			
			List<ProcessInfo> processInfos = new ArrayList<>();
			// A null or empty filter lists every process. Otherwise the filter is quoted after
			// /fi, so "PID eq 42" becomes /fi "PID eq 42".
			String processFilter = StringUtils.isNullOrEmpty(tasklistFilter) ? "" : "/fi \"" + tasklistFilter + "\"";
			
			Process p;
			try {
				 p = Runtime.getRuntime().exec("tasklist /fo CSV /nh " + processFilter);
			} catch (Exception e) {
				logger.error("failed to exec process", e);
				return processInfos;
			}

			try (InputStreamReader in = new InputStreamReader(p.getInputStream());
			     BufferedReader input = new BufferedReader(in)) {
				
				String line;

				while ((line = input.readLine()) != null) {
					if (line.isEmpty()) {
						continue;
					}
					
					String[] fields = line.split(",");
					for (int i = 0; i < fields.length; i++) {
						// we need to remove the double quotes in case they show up in the output as part of the CSV format
						fields[i] = fields[i].replaceAll("^\"|\"$", "");
					}
					// A row with a single field is not a process row, such as the message tasklist
					// prints when nothing matches.
					if (fields.length == 1) {
						// no error occurred, but the process info bill not returned
						// for example - if the tasklist filter is not valid. these are not errors in process run so not stated as one.
						continue;
					}
					
					// fields[1] is the process id, fields[2] the session name and fields[3] the session id
					int processId = Integer.parseInt(fields[1]);
					// A non-numeric PID throws here, and the outer catch then stops parsing all
					// later rows.
					ProcessInfo pInfo = new ProcessInfo(processId);
					int sessionId = -1;
					// if the session ID can't be parsed, the unknown session ID -1 is set
					try {
						sessionId = Integer.parseInt(fields[3]);
					} catch (NumberFormatException ne) {
						// left the session ID as unknown (-1)
					}
					pInfo.setSessionId(sessionId);
					pInfo.setSessionName(fields[2]);
					processInfos.add(pInfo);
				}
			} catch (Exception ex) {
				logger.error("getProcessInfo failure", ex);
			}
			
			return processInfos;
		}
		
		static List<ProcessInfo> getMatchingProcesses(List<ProcessInfo> processList,
				ProcessPredicate condition) {
			List<ProcessInfo> result = new ArrayList<>();
			for (ProcessInfo info: processList) {
				if (condition.isSatisfiedBy(info)) {
					result.add(info);
				}
			}
			return result;
		}
	}

	@Override
	public boolean isProcessAlive(int pid) {
		// Alive means tasklist returned at least one row for this PID. A failed tasklist call
		// therefore reports the process as not alive.
		List<ProcessInfo> runningProcesses = ProcessHelper.getProcessInfo("PID eq " + pid);
		return !runningProcesses.isEmpty();
	}
	
	@Override
	public void closeProcess(int pid) {
		try {
			// /F forces termination. Only a failure to start taskkill is logged, and its exit code
			// is not read.
			Runtime.getRuntime().exec(String.format("taskkill /F /PID %s", pid));
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
		}
	}
	
	/**
	 * Lookup order is the environment variable, then the standalone folder under Program Files. If
	 * that folder is missing, the alternative product folder is returned without checking that it
	 * exists.
	 */
	@Override
	public String getLeanFtHomeDirectory() {
		logger.entry("getLeanFtHomeDirectory");
		
		// first check the LEANFT_HOME env var
		String leanFtHomeEnvVar = System.getenv(Constants.LEANFT_HOME_ENVIRONMENT_VARIABLE);
		
		if (!StringUtils.isNullOrEmpty(leanFtHomeEnvVar)) {
			logger.exit("getLeanFtHomeDirectory", leanFtHomeEnvVar);
			return leanFtHomeEnvVar;
		}		
		
		logger.warn("getLeanFtHomeDirectory: no LEANFT_HOME env var");
		
		// ProgramFiles(x86) is only set on 64-bit Windows, so 32-bit systems fall back to
		// ProgramFiles.
		String programFilesPath = System.getenv("ProgramFiles(x86)");
		if (programFilesPath == null) {
			programFilesPath = System.getenv("ProgramFiles");
		}
		
		String leanFtHomeAsString = Paths.get(programFilesPath, "Micro Focus", "LeanFT").toString();
				
		if (new File(leanFtHomeAsString).exists()){
			logger.exit("getLeanFtHomeDirectory", leanFtHomeAsString);
			return leanFtHomeAsString;
		}
		
		String uftHomeAsString = Paths.get(programFilesPath, "Micro Focus", "Unified Functional Testing").toString();
		logger.exit("getLeanFtHomeDirectory", uftHomeAsString);
		return uftHomeAsString;
	}

	@Override
	public String getUserConfigurationDirectory() {
		return Paths.get(System.getenv("LOCALAPPDATA"),"LeanFT","Preferences").toString();
	}
	
	@Override
	public int getParentProcessId(int pid) {
		// With /value, wmic prints one line such as "ParentProcessId=1234", and the text after '='
		// is parsed. The method returns 0 if the command cannot run, is interrupted or prints no value,
		// as for a process that no longer exists.
		String command = String.format("wmic process where ProcessId='%s' get parentprocessid /value", pid);
		try {
			String value = getValueOfCommand(command);
			String[] parts = value.split("=");
			return parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
		} catch (InterruptedException | IOException e) {
			logger.error(e.getMessage(), e);
		}

		return 0;
	}
	
	@Override
	public String getProcessName(int pid) {
		// Output looks like "Name=java.exe". An empty string is returned if the command cannot run,
		// is interrupted or prints no name, as for a process that has exited.
		String command = String.format("wmic process where ProcessId='%s' get name /value", pid);
		try {
			String value = getValueOfCommand(command);
			String[] parts = value.split("=");
			return parts.length > 1 ? parts[1] : "";
		} catch (InterruptedException | IOException e) {
			logger.error(e.getMessage(), e);
		}

		return "";
	}


	@Override
	/*
	 * Getting the pid of the first process of name=processName and its command line is containing cmdLineArg.
	 * Assuming the command line ends with the process id.
	 */
	public int getFirstProcessIdOfProcessNameAndCmdLine(String processName, String cmdLineArg) {
		// Without /value, wmic prints a table with ProcessId as the last column. The last
		// space-separated token of the first row containing cmdLineArg is therefore taken as the
		// PID. The method returns -1 when no row matches or the command fails.
		String command = String.format("wmic process where name='%s' get commandline, processid", processName);
		try {
			String value = getValueOfCommand(command);
			String[] processesCommandLines = value.split("\n");
			for (String processCommandLine : processesCommandLines) {
				if (processCommandLine.contains(cmdLineArg)) {
					processCommandLine = processCommandLine.trim();
					int index = processCommandLine.lastIndexOf(' ');
					return Integer.parseInt(processCommandLine.substring(index + 1));
				}
			}
			// couldn't find process id
			return -1;
		} catch (InterruptedException | IOException e) {
			logger.error(e.getMessage(), e);
		}
		return -1;
	}

	private String getValueOfCommand(String command) throws IOException, InterruptedException {
		return getCommandResult(command).output;
	}

	@Override
	public CommandResult getCommandResult(String[] command) throws IOException, InterruptedException{
		Process process = Runtime.getRuntime().exec(command);
		return getCommandResultHelper(process);
	}
	
	private CommandResult getCommandResult(String command) throws IOException, InterruptedException {
		Process process = Runtime.getRuntime().exec(command);
		return getCommandResultHelper(process);
	}
	
	/**
	 * The reader is started before waitFor so output is consumed while the process runs. join
	 * makes getResult see the complete output. Only standard output is read.
	 */
	private CommandResult getCommandResultHelper(Process process) throws InterruptedException {
		StreamReader reader = new StreamReader(process.getInputStream());
		reader.start();
		process.waitFor();
		reader.join();
		CommandResult result = new CommandResult();
		// Trimming removes trailing line breaks, so the single /value line splits on '=' without
		// stray characters.
		result.output = reader.getResult().trim();
		result.exitCode = process.exitValue();
		return result;
	}

	private String getRuntimeLauncherFileName() {
		return RUNTIME_LAUNCHER_FILE_NAME;
	}

	@Override
	public String getRuntimeWorkingDirectory() {
		// no special working dir is required
		return null;
	}
	
	@Override
	public List<ProcessInfo> getProcessesByName(final String processName, int sessionId) {
		List<ProcessInfo> runningProcesses = ProcessHelper.getProcessInfo("ImageName eq " + processName);
		
		// A session ID of -1 keeps processes from every session. Any other value keeps only
		// processes in that session.
		if(sessionId != -1)
			return ProcessHelper.getMatchingProcesses(runningProcesses, new ProcessHelper.ProcessPredicate() {
				@Override
				public boolean isSatisfiedBy(ProcessInfo processInfo) {
				return (processInfo.getSessionId() == sessionId);
			}});		
		
		return runningProcesses;
	}

	@Override
	public String getRuntimeLauncherPath() {
		// The checks run in order (setting, home folder, then bin launcher file), so the exception
		// names the first missing piece.
		String productPath = getLeanFtHomeDirectory();
		if (StringUtils.isNullOrEmpty(productPath)) {
			throw new InvalidPathException(productPath, "Failed to locate the LeanFT installation on this machine");
		}
		if (!Io.directoryExists(productPath)) {
			throw new InvalidPathException(productPath, String.format("Failed to locate the LeanFT installation on this machine. Folder %s does not exist", productPath));
		}

		String launcherPath = Io.pathCombine(productPath, Io.pathCombine("bin", getRuntimeLauncherFileName()));
		if (!Io.fileExists(launcherPath)) {
			throw new InvalidPathException(launcherPath, String.format("Failed to locate the LeanFT engine %s on this machine.", launcherPath));
		}

		return launcherPath;
	}
		
	@Override
	public int getCurrentSessionId() {
		String username = System.getenv("USERNAME");
		
		// Uses the session of the first process owned by the current user name. Returns -1 if none
		// is found.
		List<ProcessInfo> runningProcesses = ProcessHelper.getProcessInfo("USERNAME eq " + username);
		if(!runningProcesses.isEmpty())
			return runningProcesses.get(0).getSessionId();
		
		// session ID couldn't be identified. Returning -1
		return -1;
	}

	@Override
	public boolean areConflictingProcessesRunning() {
		for (String conflictingProcessName : conflictingProcessNames) {
			List<ProcessInfo> runningProcesses = getProcessesByName(conflictingProcessName);
			if (!runningProcesses.isEmpty())
				return true;
		}
		return false;
	}

	@Override
	public List<ProcessInfo> getRuntimeProcesses() {
		// The launcher file name is used as the image-name filter. If the current session is
		// unknown (-1), processes from all sessions match.
		return getProcessesByName(getRuntimeLauncherFileName(), getCurrentSessionId());
	}

	@Override
	public String getUiLauncherProcessNameAndLocation() {
		return Paths.get(getLeanFtHomeDirectory(), "Tools", "bin", "LeanFT", "LeanFT.exe").toString();
	}

	@Override
	public String getUiLauncherProcessName() {
		return "LeanFT.exe";
	}
}
