/*
 * Covers Desktop.describe, which must hand the given description to a Window and refuse an
 * interface type. Also covers Desktop.launchAut: its child shell writes its arguments and working
 * directory to a file, which the test reads once the file appears.
 */
package com.hp.lft.sdk;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DesktopTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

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

	@Test
	public void describesATopLevelObject() throws Exception {
		Description description = new DescriptionBase.Builder().index(1).build();
		assertSame(description, Desktop.describe(Window.class, description).getDescription());
		assertThrows(GeneralLeanFtException.class, () -> Desktop.describe(TopLevelObject.class, description));
	}

	@Test
	public void launchesWithArgumentsInTheWorkingDirectory() throws Exception {
		// toRealPath resolves symlinks, so the path matches what pwd -P prints.
		Path workingDirectory = folder.getRoot().toPath().toRealPath();
		Path written = workingDirectory.resolve("written");
		// The script writes to part and then renames it, so written only appears once complete.
		// The sh after the script becomes $0, and one and two become $1 and $2.
		Desktop.launchAut("sh", new String[] {"-c", "echo \"$1 $2 $(pwd -P)\" > part && mv part written", "sh", "one", "two"},
				workingDirectory.toString());
		for (int i = 0; i < 100 && !Files.exists(written); i++) {
			Thread.sleep(100);
		}
		assertEquals("one two " + workingDirectory, new String(Files.readAllBytes(written)).trim());

		GeneralLeanFtException e = assertThrows(GeneralLeanFtException.class, () -> Desktop.launchAut("/no/such/program"));
		assertTrue(e.getMessage().contains("/no/such/program"));
	}
}
