/*
 * Starts the program named by the first argument with the remaining arguments. It then asks
 * Desktop.describe for a Window whose description has index 0 and prints the index read back from
 * it. Last, it lists every process, in any session, whose name equals the program's file name. At
 * least one argument is needed, since args[0] is read first.
 */
import com.hp.lft.common.OSHelperBase;
import com.hp.lft.common.ProcessInfo;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.DescriptionBase;
import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.TopLevelObject;

import java.nio.file.Paths;
import java.util.Arrays;

/**
 * Launches the program named on the command line with the rest as its arguments, describes a
 * window, and prints the processes of that program.
 */
public class Example {

	/**
	 * A top-level test object of this example's own.
	 */
	public static class Window implements TopLevelObject {
		private final Description description;

		public Window(Description description) {
			this.description = description;
		}

		@Override
		public Description getDescription() {
			return description;
		}
	}

	public static void main(String[] args) throws Exception {
		// With a single argument the copied range is empty, so the program starts with no
		// arguments.
		Desktop.launchAut(args[0], Arrays.copyOfRange(args, 1, args.length));

		Window window = Desktop.describe(Window.class, new DescriptionBase.Builder().index(0).build());
		System.out.println("described a window at index " + ((DescriptionBase) window.getDescription()).getIndex());

		// For example /usr/bin/sleep gives sleep, the name matched against running processes.
		String processName = Paths.get(args[0]).getFileName().toString();
		for (ProcessInfo process : OSHelperBase.getInstance().getProcessesByName(processName)) {
			System.out.println(processName + ": process " + process.getProcessId() + " in session " + process.getSessionId());
		}
	}
}
