// Stand-in for the host tool's API.
package com.talnoro.ghTester.gui.resourceselection;

import com.talnoro.ghTester.component.model.InputResourceSelectionModel;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * A picker of resources by ID. A change of choice fires the property "resourceSelected".
 */
@SuppressWarnings("serial")
public class ResourceSelectionPanel extends JPanel {

    private final JComboBox<String> m_resources;
    private String m_resourceID;

    public ResourceSelectionPanel(final List<String> resourceIDs) {
        super(new BorderLayout());
        m_resources = new JComboBox<>(resourceIDs.toArray(new String[0]));
        m_resources.setSelectedItem(null);
        m_resources.addActionListener(e -> X_select((String) m_resources.getSelectedItem()));
        add(m_resources);
    }

    public void setResourceSelectionModel(final InputResourceSelectionModel model) {
    }

    public String getResourceID() {
        return m_resourceID;
    }

    /** Selects the resource, if it is offered, or nothing for null. */
    public void setResourceID(final String resourceID) {
        m_resources.setSelectedItem(resourceID);
    }

    private void X_select(final String resourceID) {
        final String old = m_resourceID;
        m_resourceID = resourceID;
        firePropertyChange("resourceSelected", old, resourceID); //$NON-NLS-1$
    }
}
