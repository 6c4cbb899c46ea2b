package com.hp.lft.sdk;

/**
 * The description by which a test object is identified.
 */
public interface Description {
}
