/*
 * Runs rebuildDescriptions on a model holding two working nodes and one whose createDescription
 * throws. The working nodes must receive exactly the description they made, and the failing node
 * stays without one. isInintializing must read true during each createDescription and false
 * afterwards.
 */
package com.hp.lft.sdk;

import static org.junit.Assert.*;

import org.junit.Test;

public class AppModelBaseTest {

	private static class Model extends AppModelBase {
	}

	private static class Node extends AppModelNodeBase {
		private final AppModelBase model;
		/**
		 * A fixed instance, so that assertSame can prove setConcrete stored the very object that
		 * createDescription returned.
		 */
		private final Description made = new DescriptionBase();
		private boolean initializingSeen;

		Node(AppModelBase model) {
			this.model = model;
		}

		@Override
		protected Description createDescription() {
			initializingSeen = model.isInintializing();
			return made;
		}
	}

	private static class FailingNode extends AppModelNodeBase {
		@Override
		protected Description createDescription() {
			throw new IllegalStateException();
		}
	}

	@Test
	public void rebuildsEachNodesDescription() {
		Model model = new Model();
		Node first = new Node(model);
		Node second = new Node(model);
		FailingNode failing = new FailingNode();
		model.getTestObjectMap().put("first", first);
		model.getTestObjectMap().put("failing", failing);
		model.getTestObjectMap().put("second", second);

		model.rebuildDescriptions();

		assertSame(first.made, first.getDescription());
		assertSame(second.made, second.getDescription());
		assertNull(failing.getDescription());
		assertTrue(first.initializingSeen && second.initializingSeen);
		assertFalse(model.isInintializing());
	}
}
