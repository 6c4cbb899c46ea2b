package com.hp.lft.sdk;

/**
 * The mouse through which an environment performs mouse operations.
 */
public interface MouseDevice {
}
