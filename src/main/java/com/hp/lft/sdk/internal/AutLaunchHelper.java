/*
 * Every overload ends in the three-argument launchAut. It builds the command as the file name
 * followed by its arguments and starts it with ProcessBuilder. The call returns as soon as the
 * process has started, wrapped in an Aut. A failure to start becomes a GeneralLeanFtException.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Aut;
import com.hp.lft.sdk.GeneralLeanFtException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts applications under test.
 */
public class AutLaunchHelper {

	public Aut launchAut(String fileName) throws GeneralLeanFtException {
		return launchAut(fileName, new String[0], null);
	}

	public Aut launchAut(String fileName, String... args) throws GeneralLeanFtException {
		return launchAut(fileName, args, null);
	}

	/**
	 * Starts the file with the arguments in the working directory, or in the current one when it
	 * is null.
	 */
	public Aut launchAut(String fileName, String[] args, String workingDirectory) throws GeneralLeanFtException {
		List<String> command = new ArrayList<String>();
		command.add(fileName);
		// args must not be null, since Arrays.asList rejects a null array.
		command.addAll(Arrays.asList(args));
		ProcessBuilder processBuilder = new ProcessBuilder(command);
		processBuilder.directory(workingDirectory == null ? null : new File(workingDirectory));
		try {
			return new Aut(processBuilder.start());
		} catch (IOException e) {
			// For example, a missing /no/such/program yields a message beginning "Failed to launch
			// /no/such/program:", which DesktopTest checks.
			throw new GeneralLeanFtException(String.format("Failed to launch %s: %s", fileName, e.getMessage()));
		}
	}
}
