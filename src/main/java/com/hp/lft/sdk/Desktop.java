package com.hp.lft.sdk;

import com.hp.lft.sdk.internal.AutLaunchHelper;
import com.hp.lft.sdk.internal.TestObjectFactoryManager;

/**
 * Static entry points. All launchAut overloads delegate to one shared AutLaunchHelper.
 */
public class Desktop {
	private static final AutLaunchHelper autLaunchHelper= new AutLaunchHelper();
	
	/**
	 * The cast is unchecked, so a factory object of another type fails only where the caller uses
	 * it. A null result becomes GeneralLeanFtException rather than being returned.
	 */
	public static <TTopLevel extends TopLevelObject> TTopLevel describe(Class<TTopLevel> type, Description description) throws GeneralLeanFtException {
		
		TTopLevel topLevelObject = (TTopLevel) TestObjectFactoryManager.createTestObjectFor(type, description);

		if (topLevelObject == null) {
			throw new GeneralLeanFtException("Cannot instantiate the requested test object.");
		}

		return topLevelObject;
	}
    
	/**
	* Starts an application.
	* @param fileName The executable path name.
	* @return Aut instance that represents the application under test.
	* @throws GeneralLeanFtException Throws GeneralLeanFtException in cases where something unexpected occurred, and operation could not be performed. Error message will detail cause of exception.
	*/
	public static Aut launchAut(String fileName) throws GeneralLeanFtException	{
		return autLaunchHelper.launchAut(fileName);
	}
	
	/**
	* Starts an application.
	* @param fileName The executable path name.
	* @param args Arguments to run with the path name.
	* @return Aut instance that represents the application under test.
	* @throws GeneralLeanFtException Throws GeneralLeanFtException in cases where something unexpected occurred, and operation could not be performed. Error message will detail cause of exception.
	*/
	public static Aut launchAut(String fileName, String... args) throws GeneralLeanFtException{
		// A call with only a file name resolves to the single-argument overload, not this varargs
		// one.
		return autLaunchHelper.launchAut(fileName, args);
	}

	/**
	* Starts an application.
	* @param fileName The executable path name.
	* @param args Arguments to run with the path name.
	* @param workingDirectory Starting directory of application.
	* @return Aut instance that represents the application under test.
	* @throws GeneralLeanFtException Throws GeneralLeanFtException in cases where something unexpected occurred, and operation could not be performed. Error message will detail cause of exception.
	*/
	public static Aut launchAut(String fileName, String[] args, String workingDirectory) throws GeneralLeanFtException {
		return autLaunchHelper.launchAut(fileName, args, workingDirectory);
	}
}
