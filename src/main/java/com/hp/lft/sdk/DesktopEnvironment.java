package com.hp.lft.sdk;

/**
 * Instance counterpart of the static Desktop entry points, with the same describe and launchAut
 * signatures plus mouse and keyboard devices. As in Desktop, a call to launchAut with only a file
 * name binds to the single-argument method rather than the varargs one. Implementations should
 * therefore treat both overloads as the plain launch case.
 */
public interface DesktopEnvironment extends Environment{
	
    /**
	 * Returns the mouse device through which the client environment performs mouse device operations.
	 */
	MouseDevice getMouse();
    
	/**
	 * Returns the keyboard device through which the client environment performs keyboard operations.
	 */
	KeyboardDevice getKeyboard();
	
	/**
	 * Returns a test object representation of an existing object in the application under test.
	 * @param type The type of the test object to return.
	 * In order to search objects in a different context, call this method on the object representing 
	 * the higher context instead (for example, Window).   
	 * @param description A description of the requested object. This description must provide enough information to uniquely identify the 
	 * test object to avoid ambiguity in some contexts.
	 * @return An instance representing the requested object, providing a proxy to interact with the application under test. 
	 */
	<TTopLevel extends TopLevelObject> TTopLevel describe(Class<TTopLevel> type, Description description) throws GeneralLeanFtException;
	
	/**
	 * Launches an application.
	 * @param fileName The executable path to the application to be launched.
	 * @return An Aut instance representing the application under test, providing a proxy to interact with it.
	 */
	Aut launchAut(String fileName) throws GeneralLeanFtException;
	
	/**
	 * Start an application.
	 * @param fileName The executable path to the application under test.
	 * @param args Provide the arguments to pass to the launched application under test.
	 */
	Aut launchAut(String fileName, String... args)  throws GeneralLeanFtException;
	
	/**
	 * Start an application.
	 * @param fileName The executable path to the application under test.
	 * @param args Provide the arguments to pass to the launched application under test.
	 * @param workingDirectory Provide the working directory path of the launched application under test.
	 */
	Aut launchAut(String fileName, String[] args, String workingDirectory) throws GeneralLeanFtException;
}
