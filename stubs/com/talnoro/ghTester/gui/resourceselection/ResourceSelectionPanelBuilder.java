// Stand-in for the host tool's API.
package com.talnoro.ghTester.gui.resourceselection;

import com.talnoro.ghTester.gui.EditableResource;
import com.talnoro.ghTester.project.core.Project;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Builds a picker of the project's resources of the selectable types, whatever else is set.
 */
public class ResourceSelectionPanelBuilder {

    private final Project m_project;
    private Set<String> m_selectableTypes = Collections.emptySet();

    public ResourceSelectionPanelBuilder(final Component parent, final Project project) {
        m_project = project;
    }

    public void setPhysicalRoot(final boolean physicalRoot) {
    }

    public void setFlagErrorWhenEmpty(final boolean flagErrorWhenEmpty) {
    }

    public void setReferencedId(final String referencedID) {
    }

    public void setSelectableTypes(final Set<String> selectableTypes) {
        m_selectableTypes = selectableTypes;
    }

    public ResourceSelectionPanel build() {
        final List<String> resourceIDs = new ArrayList<>();
        for (final EditableResource resource : m_project.getApplicationModel().getResources()) {
            if (m_selectableTypes.contains(resource.getType())) {
                resourceIDs.add(resource.getID());
            }
        }
        return new ResourceSelectionPanel(resourceIDs);
    }
}
