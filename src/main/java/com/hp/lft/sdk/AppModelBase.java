package com.hp.lft.sdk;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The object used by the UI editor in order to provide a mutable definition of an object map.
 * This is not meant to be directly used by code written by the user. 
 */
public abstract class AppModelBase {
	
	/**
	 * These are the contents of the App Model
	 */
	private Map<String, TestObject> testObjectMap = new HashMap<String, TestObject>();
	
	/**
	 * The name of the App Model
	 */
	private String name;
	
	/**
	 * Returns the live map, so changes made by callers alter the model itself.
	 */
	public Map<String, TestObject>  getTestObjectMap() {
		return testObjectMap;
	}
	
	/**
	 * The flag which indicates whether the instance of the App Model is being initialized
	 */
	private boolean isInitializing;
	
	public boolean isInintializing() {
		return isInitializing;
	}
	public String getName() {
		return name;
	}
	
	protected void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Rebuilds each test object's concrete description by calling createDescription and then
	 * setConcrete through reflection. The initializing flag is true for the whole loop. A failure
	 * on one object is swallowed, and the loop continues.
	 */
	protected void rebuildDescriptions() {
		isInitializing = true;
		for(TestObject testObject : testObjectMap.values()) {
			try {
				Method method = AppModelNodeBase.class.getDeclaredMethod("createDescription");	
				Object description = method.invoke(testObject);		
				method = AppModelNodeBase.class.getDeclaredMethod("setConcrete",Description.class);
				method.invoke(testObject, description);
				}
				catch (Exception e) {
				}
		}
		isInitializing = false;
	}

}
