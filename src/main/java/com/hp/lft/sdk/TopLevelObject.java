package com.hp.lft.sdk;

/**
 * A test object that has no parent, such as a window, returned by Desktop.describe.
 */
public interface TopLevelObject extends TestObject {
}
