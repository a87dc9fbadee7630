// Stand-in for the host tool's API.
package com.talnoro.ghTester.synchronisation.model;

import com.talnoro.config.Config;
import com.talnoro.ghTester.gui.EditableResource;

public abstract class SyncSource {

    private final EditableResource m_resource;

    public SyncSource(final EditableResource resource, final Config settings) {
        m_resource = resource;
    }

    /** @return the ID of the resource that this source syncs */
    public String getID() {
        return m_resource.getID();
    }

    public abstract String getType();

    public abstract SyncSourceParser createParser();
}
