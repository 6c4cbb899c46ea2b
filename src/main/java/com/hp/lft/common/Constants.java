package com.hp.lft.common;

/**
 * Names shared across the SDK.
 */
public class Constants {

	/**
	 * The environment variable that holds the installation folder.
	 */
	public static final String LEANFT_HOME_ENVIRONMENT_VARIABLE = "LEANFT_HOME";
}
