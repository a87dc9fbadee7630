/*
 * Converts SCASyncComposite entries to and from a Config tree, keeping each entry's id, display
 * name and sync flag. Both methods share the element and attribute constants, so changing one name
 * changes the format on both sides.
 */
package com.talnoro.ghTester.sca.util;

import com.talnoro.config.Config;
import com.talnoro.ghTester.sca.core.SCASyncComposite;

import java.util.ArrayList;
import java.util.Collection;

public class Composites {
	private static final String ELEMENT_COMPOSITES = "composites";
	private static final String ELEMENT_COMPOSITE = "composite";
	private static final String ATTRIBUTE_ID = "id";
	private static final String ATTRIBUTE_NAME = "name";
	private static final String ATTRIBUTE_SYNC = "sync";
	
	/**
	 * An empty collection still yields a "composites" node, just with no children.
	 */
	public static Config saveState(Collection<SCASyncComposite> composites, Config factory) {
		Config children = factory.createNew(ELEMENT_COMPOSITES);
		for (SCASyncComposite composite : composites) {
			Config child = factory.createNew(ELEMENT_COMPOSITE);
			child.set(ATTRIBUTE_ID, composite.getID());
			child.set(ATTRIBUTE_NAME, composite.getDisplayName());
			child.set(ATTRIBUTE_SYNC, composite.isSyncSelected());
			children.addChild(child);
		}
		return children;
	}

	public static Collection<SCASyncComposite> restoreState(Config config) {
		Collection<SCASyncComposite> composites = new ArrayList<>();
		// Expects the parent that holds the "composites" node, not the node saveState returns; if
		// the child is absent, an empty list comes back.
		config = config.getChild(ELEMENT_COMPOSITES);
		if(config != null) {
			for(Config child : config.getChildrenCalled(ELEMENT_COMPOSITE)) {
				// A missing sync attribute defaults to false.
				composites.add(new SCASyncComposite(child.getString(ATTRIBUTE_ID), child.getString(ATTRIBUTE_NAME), child.getBoolean(ATTRIBUTE_SYNC, false)));
			}
		}
		return composites;

	}
}
