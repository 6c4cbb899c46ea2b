/*
 * Builds a description with a property, an index, an index type and a visual relation, then clones
 * it. Each value must survive, the class must stay DescriptionBase, and the VRI list must be equal
 * to the original yet a separate copy.
 */
package com.hp.lft.sdk;

import static org.junit.Assert.*;

import org.junit.Test;

public class DescriptionBaseTest {

	@Test
	public void clonesPropertiesIndexAndVisualRelations() throws Exception {
		VisualRelation relation = new VisualRelation();
		DescriptionBase description = new DescriptionBase.Builder().index(2).vri(relation).build();
		description.setIndexType("visible");
		description.setProperty("name", "OK");

		DescriptionBase clone = (DescriptionBase) description.clone();

		assertSame(DescriptionBase.class, clone.getClass());
		assertEquals("OK", clone.getProperty("name"));
		assertEquals(Integer.valueOf(2), clone.getIndex());
		assertEquals("visible", clone.getIndexType());
		assertEquals(description.getVRI(), clone.getVRI());
		assertNotSame(description.getVRI(), clone.getVRI());
	}
}
