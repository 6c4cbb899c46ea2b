package com.hp.lft.sdk;

/**
 * The keyboard through which an environment performs keyboard operations.
 */
public interface KeyboardDevice {
}
