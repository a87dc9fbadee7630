// Stand-in for the host tool's API.
package com.talnoro.ghTester.synchronisation.model;

import com.talnoro.ghTester.gui.EditableResource;
import com.talnoro.ghTester.project.core.Project;

public class SyncSourceParserContext {

    private final Project m_project;

    public SyncSourceParserContext(final Project project) {
        m_project = project;
    }

    /** @return the physical resource bound to logicalID in the current environment, or null */
    public EditableResource getPhysicalBinding(final String logicalID) {
        return m_project.getApplicationModel().getEditableResource(
            m_project.getEnvironmentRegistry().getEnvironment().getBinding(logicalID));
    }
}
