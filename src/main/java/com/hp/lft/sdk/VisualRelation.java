package com.hp.lft.sdk;

/**
 * A visual relation between a described object and another test object.
 */
public class VisualRelation {
}
