/*
 * Keeps name-value properties in a HashMap. Cloning runs clone, then cloneTo. The copy is created
 * as the runtime class, so a subclass such as DescriptionBase clones to its own type, and each
 * overriding cloneTo fills in its fields. The copy gets its own map but shares the property
 * values.
 */
package com.hp.lft.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * A description made of properties, name to value.
 */
public class PropertiesDescription implements Description {

	private final Map<String, Object> properties = new HashMap<String, Object>();

	public void setProperty(String name, Object value) {
		// Setting a name again replaces its value; getProperty returns null both for an unset name
		// and for one set to null.
		properties.put(name, value);
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	/**
	 * Creates a new instance of this object's class through its public no-argument constructor,
	 * then copies this description onto it with cloneTo.
	 */
	@Override
	public PropertiesDescription clone() throws CloneNotSupportedException {
		PropertiesDescription clonedDescription;
		try {
			// Only public constructors are found here, so a subclass without a public no-argument
			// constructor fails with CloneNotSupportedException.
			clonedDescription = getClass().getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new CloneNotSupportedException(e.toString());
		}
		cloneTo(clonedDescription);
		return clonedDescription;
	}

	/**
	 * Copies the properties onto the clone. Subclasses copy their own fields after calling this.
	 */
	protected void cloneTo(Object clonedObject) throws CloneNotSupportedException {
		((PropertiesDescription) clonedObject).properties.putAll(properties);
	}
}
