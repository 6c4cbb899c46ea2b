package com.hp.lft.sdk;

/**
 * An object of the application under test.
 */
public interface TestObject {

	/**
	 * Returns the description that identifies this object.
	 */
	Description getDescription();
}
