/*
 * The description stays null until setConcrete runs, so a node whose createDescription throws
 * during rebuildDescriptions keeps returning null, as AppModelBaseTest checks.
 */
package com.hp.lft.sdk;

/**
 * A test object of an App Model. AppModelBase.rebuildDescriptions calls createDescription, then
 * setConcrete with its result, which getDescription then returns.
 */
public abstract class AppModelNodeBase implements TestObject {

	private Description description;

	protected abstract Description createDescription();

	protected void setConcrete(Description description) {
		this.description = description;
	}

	@Override
	public Description getDescription() {
		return description;
	}
}
