// Stand-in for the host tool's API.
package com.talnoro.ghTester.gui;

import com.talnoro.config.Config;
import com.talnoro.ghTester.gui.resourceviewer.ResourceViewer;
import com.talnoro.ghTester.project.core.Project;

import java.util.UUID;

/**
 * A resource of a project. It has a new unique ID until the host sets the one it was saved with.
 */
public abstract class AbstractEditableResource implements EditableResource {

    private final Project m_project;
    private String m_id = UUID.randomUUID().toString();

    protected AbstractEditableResource(final Project project) {
        m_project = project;
    }

    @Override
    public String getID() {
        return m_id;
    }

    public void setID(final String id) {
        m_id = id;
    }

    @Override
    public Project getProject() {
        return m_project;
    }

    @Override
    public String getVersion() {
        return "1.0"; //$NON-NLS-1$
    }

    @Override
    public void saveResourceState(final Config rootConfig) {
    }

    @Override
    public void restoreResourceState(final Config filteredConfig, final ResourceDeserialisationContext deserialisationContext) {
    }

    @Override
    public boolean hasResourceViewer() {
        return false;
    }

    @Override
    public ResourceViewer<?> getResourceViewer() {
        return null;
    }
}
