/*
 * Editing UI for an SCA container: a picker for the physical server resource and a sortable
 * two-column table of composites, each row with a sync checkbox. The constructor builds the table
 * first, then the panels that embed it, then sets the button states, and only then attaches
 * listeners, so seeding the table does not mark the editor dirty. After that, any table change or
 * server selection re-runs X_setState and fires dirty. Only the configuration tab's applyChanges
 * hands the table's collection to the resource. Refresh fetches composites from the selected
 * server and appends only those the table does not already list.
 */
package com.talnoro.ghTester.sca.gui;

import com.talnoro.eclipse.ui.IWorkbenchPartSite;
import com.talnoro.ghTester.component.model.InputResourceSelectionModel;
import com.talnoro.ghTester.domainmodel.model.DomainModelManager;
import com.talnoro.ghTester.gui.resourceselection.ResourceSelectionPanel;
import com.talnoro.ghTester.gui.resourceselection.ResourceSelectionPanelBuilder;
import com.talnoro.ghTester.gui.resourceviewer.AbstractPageProviderFactory;
import com.talnoro.ghTester.gui.resourceviewer.AbstractResourceViewer;
import com.talnoro.ghTester.gui.resourceviewer.ComponentPageProvider;
import com.talnoro.ghTester.gui.resourceviewer.MultiPageResourceViewer;
import com.talnoro.ghTester.gui.resourceviewer.PageProvider;
import com.talnoro.ghTester.gui.resourceviewer.PageProviderFactory;
import com.talnoro.ghTester.sca.core.SCAContainerResource;
import com.talnoro.ghTester.sca.core.SCASyncComposite;
import com.talnoro.ghTester.sca.core.SCASyncCompositesProvider;
import com.talnoro.ghTester.sca.nls.GHMessages;
import com.talnoro.progressmonitor.JobInfo;
import com.talnoro.progressmonitor.ProgressDialog;
import com.talnoro.utils.genericGUI.table.TableSorter;

import info.clearthought.layout.TableLayout;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

import org.eclipse.core.runtime.IAdaptable;

@SuppressWarnings("serial")
public class SCAContainerResourceViewer extends MultiPageResourceViewer<SCAContainerResource> implements PropertyChangeListener, TableModelListener {

	/**
	 * These are model column indices. Column 0 holds the Boolean checkbox and gets its width
	 * limits in CompositeTable, and column 1 is the initial sort key.
	 */
	private static final int SYNC_COLUMN = 0;
	private static final int NAME_COLUMN = 1;

	private static final String SCA_DOMAIN_SERVER = GHMessages.SCAContainerResourceViewer_scaDomainServer;

    private JPanel m_mainPanel;
    private ResourceSelectionPanel m_physicalResource;
    private CompositeTable m_compositeTable;
    private JButton m_refreshButton;
    private JButton m_selectAllButton;
    private JButton m_deselectAllButton;

    public SCAContainerResourceViewer(final SCAContainerResource sourceResource) {
        super(sourceResource);

        // The composite table has to exist before X_buildMainPanel, because the composite panel
        // wraps it in a scroll pane.
        X_buildCompositeTable();

        X_buildMainPanel();

        // Needs the buttons and m_physicalResource, which are both created inside
        // X_buildMainPanel.
        X_setState();

        // Listeners are attached last. If they were added earlier, the rows added during
        // X_buildCompositeTable would fire tableChanged and mark the editor dirty on open.
        X_addListeners();
    }

    /**
     * @see com.talnoro.ghTester.gui.resourceviewer.MultiPageResourceViewer#getPageProviderFactory(java.lang.String)
     */
    @Override
    protected PageProviderFactory getPageProviderFactory(final String tabName) {
        // Only the configuration tab shows m_mainPanel and writes back through X_applyChanges.
        // Every other tab name uses the superclass factory.
        if (CONFIGURATION_TAB_NAME.equals(tabName)) {
            return new AbstractPageProviderFactory(CONFIGURATION_TAB_NAME) {
                @Override
                public PageProvider newInstance(final AbstractResourceViewer<?> viewer) {

                    return new ComponentPageProvider(getName(), m_mainPanel) {
                        @Override
                        public void applyChanges() {
                            X_applyChanges();
                        }
                    };

                }
            };
        }

        return super.getPageProviderFactory(tabName);
    }

    private void X_applyChanges() {
        // This passes the model's own Vector, so the resource and the table then share one
        // collection. Even before an apply, the rows are the resource's own composite objects, so
        // checkbox edits change them in place.
        getResource().setComposites(m_compositeTable.getComposites());
    }

    @Override
    public void dispose() {
        super.dispose();

        // Detaches the listener that X_addListeners registered under the same "resourceSelected"
        // property name.
        m_physicalResource.removePropertyChangeListener("resourceSelected", this); //$NON-NLS-1$
    }


    @Override
    public void init(final IAdaptable part, final IWorkbenchPartSite site) {
        super.init(part, site);
        // The selection model is built from getInput(), so it is installed here after super.init
        // instead of in the constructor.
        m_physicalResource.setResourceSelectionModel(new InputResourceSelectionModel(getInput()));
    }

	@Override
    public List<String> getReferencedIDs() {
		final List<String> referencedIDs = super.getReferencedIDs();
		// The chosen server id is added to the inherited references. It is null while no server is
		// selected, and then nothing is added.
		if (m_physicalResource.getResourceID() != null) {
			referencedIDs.add(m_physicalResource.getResourceID());
		}

		return referencedIDs;
	}

	// event callbacks
	@Override
	public void propertyChange(final PropertyChangeEvent evt) {
	    // Re-runs X_setState so the buttons match the new server selection, then marks the editor
	    // as modified.
	    X_setState();
	    fireDirty();
	}

    @Override
    public void tableChanged(final TableModelEvent e) {
        X_setState();
        fireDirty();
    }

    private void X_buildMainPanel() {
        // The server panel at preferred height, a 5px gap, then the composites panel filling the
        // rest.
        m_mainPanel = new JPanel(new TableLayout(new double[][] { { TableLayout.FILL }, { TableLayout.PREFERRED, 5, TableLayout.FILL } }));
        m_mainPanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 5, 5));

        m_mainPanel.add(X_buildServerPanel(), "0,0"); //$NON-NLS-1$
        m_mainPanel.add(X_buildCompositePanel(), "0,2"); //$NON-NLS-1$
    }

    private JPanel X_buildCompositePanel() {
        // The stretch column 2 pushes Select All and Deselect All to the right edge in columns 4
        // and 6. The table below spans all seven columns in row 2.
        final JPanel panel = new JPanel(new TableLayout(new double[][] {{TableLayout.PREFERRED, 5, TableLayout.FILL,5,TableLayout.PREFERRED,5,TableLayout.PREFERRED}, {TableLayout.PREFERRED, 5, TableLayout.FILL}}));
        panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(GHMessages.SCAContainerResourceViewer_composites), BorderFactory.createEmptyBorder(0,5,5,5)));

        m_refreshButton = new JButton(new RefreshListAction());
        m_selectAllButton = new JButton(new SelectAllAction());
        m_deselectAllButton = new JButton(new DeselectAllAction());

        panel.add(m_refreshButton, "0,0"); //$NON-NLS-1$
        panel.add(m_selectAllButton, "4,0"); //$NON-NLS-1$
        panel.add(m_deselectAllButton, "6,0"); //$NON-NLS-1$

        panel.add(new JScrollPane(m_compositeTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS), "0,2,6,2" ); //$NON-NLS-1$

        return panel;
    }

    private void X_setState () {
        // Refresh looks up the server by this id, so it stays disabled while no server is chosen.
        m_refreshButton.setEnabled(m_physicalResource.getResourceID() != null);

        // Select All and Deselect All have nothing to act on in an empty table.
        final boolean enableButtons = !m_compositeTable.getComposites().isEmpty();
        m_selectAllButton.setEnabled(enableButtons);
        m_deselectAllButton.setEnabled(enableButtons);
    }

    private JPanel X_buildServerPanel() {
        m_physicalResource = X_buildResourceSelectionPanel(getResource());
        m_physicalResource.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(SCA_DOMAIN_SERVER), BorderFactory.createEmptyBorder(0,5,5,5)));

        return m_physicalResource;
    }


    private void X_buildCompositeTable () {

        // The JTable sees the TableSorter, and the sorter wraps CompositeTableModel.
        // CompositeTable.X_getModel depends on exactly this wrapping.
        final TableSorter sorter = new TableSorter(new CompositeTableModel());
        m_compositeTable = new CompositeTable(sorter);

        if(getResource().getComposites() != null) {
            for(final SCASyncComposite composite : getResource().getComposites()) {
                // These rows are added before listeners exist, so loading the saved composites
                // does not fire dirty.
                m_compositeTable.add(composite);
            }
        }

        // Sort table by Name column.
        sorter.setSortingStatus(NAME_COLUMN, 1);

        // Attaching the header lets column-header clicks change the sort.
        sorter.setTableHeader(m_compositeTable.getTableHeader());

    }

    private void X_addListeners() {
        m_compositeTable.getModel().addTableModelListener(this);
        m_physicalResource.addPropertyChangeListener(
            "resourceSelected", //$NON-NLS-1$
            this);
    }

    private ResourceSelectionPanel X_buildResourceSelectionPanel (final SCAContainerResource component) {
        // This is the physical binding currently recorded in the environment for this resource's
        // id, and it becomes the preselected server at the end.
        final String physicalItemID =
            component.getProject().getEnvironmentRegistry().getEnvironment().getBinding(component.getID());

        final ResourceSelectionPanelBuilder viewerBuilder =
            new ResourceSelectionPanelBuilder(m_mainPanel, component.getProject());
        viewerBuilder.setPhysicalRoot(true);
        // The picker flags an error while no server is selected.
        viewerBuilder.setFlagErrorWhenEmpty(true);
        // Limits the choice to physical types whose logical binding is the SCA container type.
        viewerBuilder.setSelectableTypes(getPhysicalBindingTypes(SCAContainerResource.TEMPLATE_TYPE));
        viewerBuilder.setReferencedId(component.getID());
        final ResourceSelectionPanel selectionPanel = viewerBuilder.build();
        selectionPanel.setResourceID(physicalItemID);

        return selectionPanel;
    }

    /**
     * @param logicalBindingType the logical binding
     * @return the physical types whose logical binding type is equal to the given logicalBindingType
     */
    private static Set<String> getPhysicalBindingTypes(final String logicalBindingType) {
        // Checks every physical type the domain model knows. For example, given physical types A
        // and B where only A's logical binding is sca_container_resource, the result is {A}.
        final Set<String> results = new HashSet<String>();
        for (final String physicalType : DomainModelManager.getInstance().getPhysicalTypes()) {
            if (logicalBindingType.equals(DomainModelManager.getInstance().getLogicalBindingType(physicalType))) {
                results.add(physicalType);
            }
        }
        return results;
    }

    private class RefreshListAction extends AbstractAction {
        private static final long serialVersionUID = 1L;

        public RefreshListAction() {
            super.putValue(NAME, GHMessages.SCAContainerResourceViewer_refreshList);
        }

        public void actionPerformed(final ActionEvent evt) {
            try {
                // The lookup and cast are inside the try, so a resource that is not IAdaptable
                // ends in the error dialog below.
                final IAdaptable server = (IAdaptable) getResource().getProject().getApplicationModel().getEditableResource(m_physicalResource.getResourceID());
                // The provider is fetched and called inside ProgressDialog.invokeAndWait, which
                // shows the please-wait job information while the list is fetched.
                final List<SCASyncComposite> composites = new ProgressDialog(SwingUtilities.getWindowAncestor(m_mainPanel), new JobInfo(GHMessages.SCAContainerResourceViewer_pleaseWait, GHMessages.SCAContainerResourceViewer_fetchingComposites, null))
                    .invokeAndWait(() -> server.getAdapter(SCASyncCompositesProvider.class).get());
                // Rows already listed keep their own sync flag.
                for (final SCASyncComposite composite : composites) {
                    // contains depends on SCASyncComposite.equals. For example, if the table holds
                    // X with sync on and the fetch returns X and Y, only Y is added and X keeps
                    // its flag. Composites the server no longer lists are never removed.
                    if (!m_compositeTable.getComposites().contains(composite)) {
                        m_compositeTable.add(composite);
                    }
                }
            } catch (final Exception e) {
                // Every failure shows the same generic error dialog, and the exception itself is
                // not shown.
                JOptionPane.showMessageDialog(m_mainPanel, GHMessages.SCAContainerResourceViewer_unableToFetchTheAvailableComposites, GHMessages.SCAContainerResourceViewer_populateComposites, JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    private class SelectAllAction extends AbstractAction {
        private static final long serialVersionUID = 1L;

        public SelectAllAction() {
            super.putValue(NAME, GHMessages.SCAContainerResourceViewer_selectAll);
        }

        public void actionPerformed(final ActionEvent e) {

            for(final SCASyncComposite composite : m_compositeTable.getComposites()) {
                // Each call fires a row update, and so a tableChanged and a fireDirty, once per
                // row.
                m_compositeTable.setSyncSelected(composite, true);
            }
        }

    }

    private class DeselectAllAction extends AbstractAction {
        private static final long serialVersionUID = 1L;

        public DeselectAllAction() {
            super.putValue(NAME, GHMessages.SCAContainerResourceViewer_deselectAll);
        }

        public void actionPerformed(final ActionEvent e) {

            for(final SCASyncComposite composite : m_compositeTable.getComposites()) {
                m_compositeTable.setSyncSelected(composite, false);
            }
        }

    }

    private static class CompositeTable extends JTable {

        private static final long serialVersionUID = 1L;

        public CompositeTable (final TableSorter tbl) {
            super(tbl);

            // The checkbox column is capped at 100 pixels wide, and the name column takes the
            // remaining space.
            getColumnModel().getColumn(SYNC_COLUMN).setMaxWidth(100);
            getColumnModel().getColumn(SYNC_COLUMN).setPreferredWidth(80);
        }

        private CompositeTableModel X_getModel () {
            // Unwraps the TableSorter to reach the underlying model. The casts hold only for
            // tables built through X_buildCompositeTable.
            return (CompositeTableModel) ((TableSorter) getModel()).getTableModel();
        }

        public void setSyncSelected(final SCASyncComposite composite, final boolean selected) {
            X_getModel().setSyncSelected(composite, selected);
        }

        public void add(final SCASyncComposite composite) {
            X_getModel().add(composite);
        }

        public Collection<SCASyncComposite> getComposites() {
            return X_getModel().getComposites();
        }
    }

    private static class CompositeTableModel extends AbstractTableModel {
        private static final long serialVersionUID = 1L;

        /**
         * Rows are kept in insertion order. Indices here are model indices, and sorting happens
         * only in the TableSorter view.
         */
        private final Vector<SCASyncComposite> composites = new Vector<SCASyncComposite>();

        @Override
        public int getColumnCount() {
            return 2;
        }

        public synchronized Collection<SCASyncComposite> getComposites() {
            // Returns the live Vector rather than a copy, which is the object X_applyChanges gives
            // to the resource.
            return composites;
        }

        public synchronized void add(final SCASyncComposite composite) {
            composites.add(composite);
            // Announces only the new last row. Once the viewer listens, this also marks the editor
            // dirty.
            fireTableRowsInserted(composites.size() - 1, composites.size() - 1);
        }

        public synchronized void setSyncSelected(final SCASyncComposite composite, final boolean selected) {
            // indexOf uses equals. A composite that is not in the table is ignored and fires no
            // event.
            final int indexOf = composites.indexOf(composite);
            if(indexOf != -1) {
                composites.get(indexOf).setSyncSelected(selected);
                fireTableRowsUpdated(indexOf, indexOf);
            }
        }

        @Override
        public synchronized int getRowCount() {
            return composites.size();
        }

        @Override
        public synchronized Object getValueAt(final int rowIndex, final int columnIndex) {
            switch(columnIndex) {
            case SYNC_COLUMN:
                // Returns a Boolean, which matches getColumnClass so that JTable draws a checkbox.
                return composites.get(rowIndex).isSyncSelected();
            case NAME_COLUMN:
                return composites.get(rowIndex).getDisplayName();
            default:
                // Only two columns exist, so any other index is treated as an error.
                throw new IllegalStateException();
            }
        }

        @Override
        public Class<?> getColumnClass (final int columnIndex) {
            // Boolean.class makes JTable use its checkbox renderer and editor for the sync column.
            return columnIndex == SYNC_COLUMN ? Boolean.class : String.class;
        }

        @Override
        public String getColumnName (final int columnIndex) {
            switch (columnIndex) {
            case SYNC_COLUMN:
                return GHMessages.SCAContainerResourceViewer_sync;
            case NAME_COLUMN:
                return GHMessages.SCAContainerResourceViewer_name;
            default:
                throw new IllegalStateException();
            }
        }

        @Override
        public boolean isCellEditable(final int rowIndex, final int columnIndex) {
            // Only the sync checkbox is editable, and names are read-only.
            if(columnIndex == SYNC_COLUMN) {
                return true;
            }
            return false;
        }

        @Override
        public synchronized void setValueAt(final Object value, final int rowIndex, final int columnIndex) {
            switch(columnIndex) {
            case SYNC_COLUMN:
                // The checkbox editor supplies a Boolean. The composite object is changed in place
                // before the cell update event is fired.
                composites.get(rowIndex).setSyncSelected(((Boolean) value).booleanValue());
                fireTableCellUpdated(rowIndex, columnIndex);
                break;

            default:
                throw new IllegalStateException();
            }
        }
    }
}
