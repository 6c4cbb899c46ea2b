/*
 * Lets DescriptionWithVriCloner read and replace a description's visual relations.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.VisualRelation;

import java.util.List;

/**
 * A description that holds a list of visual relations.
 */
public interface DescriptionWithVri {

	List<VisualRelation> getVRI();

	void setVRI(List<VisualRelation> visualRelations);

	void setVRI(VisualRelation... visualRelations);
}
