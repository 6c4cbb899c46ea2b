/*
 * Passes the description to the constructor as given, without copying it.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;

/**
 * Creates test objects of the types that callers ask for.
 */
public class TestObjectFactoryManager {

	/**
	 * Creates the type through its public constructor that takes a Description. Returns null where
	 * the type can't be created that way, such as an interface, an abstract class, or a type with
	 * no such constructor.
	 */
	public static Object createTestObjectFor(Class<?> type, Description description) {
		try {
			// The parameter must be declared exactly as Description. A constructor that throws
			// also lands in the catch, as an InvocationTargetException, so it too gives null.
			return type.getConstructor(Description.class).newInstance(description);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}
}
