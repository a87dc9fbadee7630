// Stand-in for the host tool's API.
package com.talnoro.ghTester.applicationmodel;

import com.talnoro.ghTester.gui.EditableResource;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The resources of a project by ID.
 */
public class ApplicationModel {

    private final Map<String, EditableResource> m_resources = new LinkedHashMap<>();

    /** Adds the resource, or replaces the one with its ID. */
    public void add(final EditableResource resource) {
        m_resources.put(resource.getID(), resource);
    }

    public EditableResource getEditableResource(final String id) {
        return m_resources.get(id);
    }

    public Collection<EditableResource> getResources() {
        return m_resources.values();
    }
}
