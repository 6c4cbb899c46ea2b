/*
 * Runs the shared helper against real processes and files. A sleep child is queried and then
 * closed. A shell command checks the captured output and exit code. A launcher file under
 * LEANFT_HOME tests the path lookups. The tests need sh and sleep on the path, and LEANFT_HOME set
 * and writable.
 */
package com.hp.lft.common;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class OSHelperBaseTest {

	private final OSHelperBase helper = OSHelperBase.getInstance();

	/**
	 * Returns null when the pid is absent, so dereferencing the result fails the test with a
	 * NullPointerException.
	 */
	private static ProcessInfo find(List<ProcessInfo> processes, int pid) {
		for (ProcessInfo process : processes) {
			if (process.getProcessId() == pid) {
				return process;
			}
		}
		return null;
	}

	@Test
	public void queriesAndEndsAProcess() throws Exception {
		// 3217 is both a long enough sleep and the argument that the command-line lookup must
		// match.
		Process process = new ProcessBuilder("sleep", "3217").start();
		int pid = (int) process.pid();
		try {
			assertTrue(helper.isProcessAlive(pid));
			int sessionId = find(helper.getProcessesByName("sleep"), pid).getSessionId();
			assertNotNull(find(helper.getProcessesByName("sleep", sessionId), pid));
			assertNull(find(helper.getProcessesByName("sleep", sessionId + 1), pid));
			assertEquals(ProcessHandle.current().pid(), helper.getParentProcessId(pid));
			assertEquals("sleep", helper.getProcessName(pid));
			assertEquals(pid, helper.getFirstProcessIdOfProcessNameAndCmdLine("sleep", "3217"));
			assertEquals(-1, helper.getFirstProcessIdOfProcessNameAndCmdLine("sleep", "no such argument"));
			assertFalse(helper.areConflictingProcessesRunning());

			helper.closeProcess(pid);
			// Waits up to 10 seconds for the process to end before asking whether it is alive.
			assertTrue(process.waitFor(10, TimeUnit.SECONDS));
			assertFalse(helper.isProcessAlive(pid));
			assertEquals(0, helper.getParentProcessId(pid));
			assertEquals("", helper.getProcessName(pid));
		} finally {
			// Keeps the sleep process from outliving a failed assertion; it has no effect once the
			// process has ended.
			process.destroyForcibly();
		}
	}

	@Test
	public void returnsACommandsOutputAndExitCode() throws Exception {
		// Expects only standard output, without echo's trailing newline, and the script's exit
		// code 3.
		CommandResult result = helper.getCommandResult(new String[] {"sh", "-c", "echo out; echo err >&2; exit 3"});
		assertEquals("out", result.output);
		assertEquals(3, result.exitCode);
	}

	@Test
	public void findsTheLauncherOnceItExists() throws Exception {
		Path home = Paths.get(System.getenv(Constants.LEANFT_HOME_ENVIRONMENT_VARIABLE));
		assertEquals(home.toString(), helper.getLeanFtHomeDirectory());
		Path launcher = home.resolve("bin").resolve("leanft.bat");
		Files.createDirectories(launcher.getParent());
		Files.deleteIfExists(launcher);
		// While the launcher file is missing, the lookup must throw InvalidPathException.
		assertThrows(InvalidPathException.class, helper::getRuntimeLauncherPath);

		Files.createFile(launcher);
		assertEquals(launcher.toString(), helper.getRuntimeLauncherPath());
		assertEquals(home + File.separator + "Tools" + File.separator + "bin" + File.separator + "LeanFT" + File.separator + "LeanFT.exe",
				helper.getUiLauncherProcessNameAndLocation());
	}
}
