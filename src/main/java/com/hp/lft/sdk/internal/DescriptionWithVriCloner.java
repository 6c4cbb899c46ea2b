/*
 * The copy is shallow: the target's list is new, but its VisualRelation objects are the source's.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.VisualRelation;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the visual relations of one description to another.
 */
public class DescriptionWithVriCloner {

	/**
	 * Gives the target a list of its own holding the source's visual relations. A null list stays
	 * null.
	 */
	public static void cloneTo(DescriptionWithVri source, DescriptionWithVri target) {
		List<VisualRelation> visualRelations = source.getVRI();
		// The conditional has type List, so the List overload of setVRI is called rather than the
		// varargs one.
		target.setVRI(visualRelations == null ? null : new ArrayList<VisualRelation>(visualRelations));
	}
}
