package com.hp.lft.sdk;

/**
 * An environment in which applications under test run.
 */
public interface Environment {
}
