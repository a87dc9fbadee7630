/*
 * Drives an SCA domain resource through its editor and its sync source against one project. setUp
 * writes two composite files into a fresh temporary folder, then adds a domain server over that
 * folder and a domain made from the plug-in's "sca.resource" prototype to the project's
 * application model. The editor tests open the domain's viewer, find its Swing widgets by type,
 * click them and check the table rows, the dirty-listener count and the referenced IDs. The sync
 * test builds a source from the "sca.sync" extension and parses it before and after the domain is
 * bound to the server in the environment.
 */
package com.talnoro.ghTester.sca;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnoro.ghTester.editableresources.extensions.EditableResourcePlugin;
import com.talnoro.ghTester.gui.resourceviewer.PageProvider;
import com.talnoro.ghTester.gui.resourceviewer.ResourceViewer;
import com.talnoro.ghTester.project.core.Project;
import com.talnoro.ghTester.sca.core.SCAContainerResource;
import com.talnoro.ghTester.sca.core.SCASyncComposite;
import com.talnoro.ghTester.sca.nls.GHMessages;
import com.talnoro.ghTester.synchronisation.extensions.SyncExtension;
import com.talnoro.ghTester.synchronisation.model.SyncSource;
import com.talnoro.ghTester.synchronisation.model.SyncSourceParserContext;
import com.talnoro.ghTester.synchronisation.model.exceptions.SyncException;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubhost.SCADomainServer;

class SCAEditorAndSyncTest {

    @TempDir
    File m_folder;
    private final Project m_project = new Project();
    private SCADomainServer m_server;
    private SCAContainerResource m_domain;
    /**
     * Counts the viewer's dirty notifications; JUnit's default per-method lifecycle gives each
     * test a new instance, so it starts at 0 every test.
     */
    private int m_dirty;

    @BeforeEach
    void setUp() throws IOException {
        // File names differ from the composite names on purpose: a.composite holds Zeta and
        // b.composite holds Beta, so sorted by name Beta comes first although its file is second.
        X_write("a.composite", "Zeta");
        X_write("b.composite", "Beta");
        m_server = new SCADomainServer(m_project, m_folder);
        m_project.getApplicationModel().add(m_server);
        // The domain comes from the same prototype the plug-in registers, so these tests also
        // exercise that wiring.
        m_domain = (SCAContainerResource) ((EditableResourcePlugin) new SCAPlugin().getInstance("sca.resource")).getPrototype().create(m_project);
        m_project.getApplicationModel().add(m_domain);
    }

    private void X_write(final String file, final String name) throws IOException {
        // Each composite has one component named after it, which is why the sync test expects
        // "Zeta/ZetaComponent" (composite name, slash, component name).
        Files.writeString(new File(m_folder, file).toPath(), "<composite xmlns='http://docs.oasis-open.org/ns/opencsa/sca/200912' name='"
            + name + "'><component name='" + name + "Component'/></composite>");
    }

    private void X_bind() {
        // Binds the domain's ID to the server's ID in the current environment; without this the
        // sync parser throws the no-binding SyncException.
        m_project.getEnvironmentRegistry().getEnvironment().setBinding(m_domain.getID(), m_server.getID());
    }

    private ResourceViewer<?> X_open() {
        final ResourceViewer<?> viewer = m_domain.getResourceViewer();
        viewer.init(null, null);
        // The listener is added after init, so anything init marks dirty is not counted in
        // m_dirty.
        viewer.addDirtyListener(() -> m_dirty++);
        return viewer;
    }

    /**
     * Depth-first search; a matching component is returned without searching its children, and
     * results come in tree order, so get(0) is the first match in layout order.
     */
    private static <T> List<T> X_find(final Component component, final Class<T> type) {
        final List<T> found = new ArrayList<>();
        if (type.isInstance(component)) {
            found.add(type.cast(component));
        } else if (component instanceof Container) {
            for (final Component child : ((Container) component).getComponents()) {
                found.addAll(X_find(child, type));
            }
        }
        return found;
    }

    /** @return Refresh list, Select all and Deselect all */
    private static List<JButton> X_buttons(final Component page) {
        final List<JButton> buttons = X_find(page, JButton.class);
        // Buttons with empty text are dropped; the tests rely on the rest being, in order, Refresh
        // list (0), Select all (1) and Deselect all (2).
        buttons.removeIf(button -> button.getText().isEmpty());
        return buttons;
    }

    private static List<String> X_rows(final JTable table) {
        final List<String> rows = new ArrayList<>();
        for (int row = 0; row < table.getRowCount(); row++) {
            // Column 1 then column 0, so a row reads as name then sync flag, for example "Beta
            // false".
            rows.add(table.getValueAt(row, 1) + " " + table.getValueAt(row, 0));
        }
        return rows;
    }

    @Test
    void editorEnablesRefreshOnlyWithAServerAndMarksAChoiceDirty() {
        final ResourceViewer<?> viewer = X_open();
        final List<PageProvider> pages = viewer.getPages();
        assertEquals("Monitoring", pages.get(1).getName());
        final JComboBox<?> servers = X_find(pages.get(0).getComponent(), JComboBox.class).get(0);
        final List<JButton> buttons = X_buttons(pages.get(0).getComponent());
        // Unbound, the combo lists the one server but selects none, and every button is disabled.
        assertEquals(1, servers.getItemCount());
        assertNull(servers.getSelectedItem());
        buttons.forEach(button -> assertFalse(button.isEnabled()));
        assertEquals(List.of(), viewer.getReferencedIDs());

        // Choosing the server enables Refresh list only, marks the resource dirty exactly once and
        // makes the server a referenced ID.
        servers.setSelectedItem(m_server.getID());
        assertTrue(buttons.get(0).isEnabled());
        assertFalse(buttons.get(1).isEnabled());
        assertEquals(1, m_dirty);
        assertEquals(List.of(m_server.getID()), viewer.getReferencedIDs());
        viewer.dispose();
        // After dispose no "resourceSelected" listener is left on the combo's parent.
        assertEquals(0, servers.getParent().getPropertyChangeListeners("resourceSelected").length);
    }

    @Test
    void refreshListAddsTheNewCompositesAndApplyCopiesThem() throws IOException {
        X_bind();
        final PageProvider page = X_open().getPages().get(0);
        final List<JButton> buttons = X_buttons(page.getComponent());
        final JTable table = X_find(page.getComponent(), JTable.class).get(0);
        buttons.get(0).doClick();
        // Refresh lists both composites sorted by display name, all unselected.
        assertEquals(List.of("Beta false", "Zeta false"), X_rows(table));
        final int dirty = m_dirty;
        // Row 1 is Zeta here; ticking its check column raises one dirty event.
        table.setValueAt(true, 1, 0);
        assertEquals(dirty + 1, m_dirty);

        X_write("c.composite", "Alpha");
        buttons.get(0).doClick();
        // Refresh adds Alpha in sorted place and keeps Zeta's earlier tick instead of resetting
        // it.
        assertEquals(List.of("Alpha false", "Beta false", "Zeta true"), X_rows(table));
        buttons.get(1).doClick();
        assertEquals(List.of("Alpha true", "Beta true", "Zeta true"), X_rows(table));
        buttons.get(2).doClick();
        assertEquals(List.of("Alpha false", "Beta false", "Zeta false"), X_rows(table));

        // Row 1 is now Beta, so only Beta is selected when applyChanges copies the three rows into
        // the domain.
        table.setValueAt(true, 1, 0);
        page.applyChanges();
        assertEquals(3, m_domain.getComposites().size());
        assertTrue(m_domain.getComposites().stream().anyMatch(c -> c.getDisplayName().equals("Beta") && c.isSyncSelected()));
    }

    @Test
    void syncReadsTheSelectedCompositesOfTheBoundServer() throws Exception {
        m_domain.setComposites(List.of(new SCASyncComposite("a.composite", "Zeta", true), new SCASyncComposite("b.composite", "Beta", false)));
        final SyncSource source = ((SyncExtension) new SCAPlugin().getInstance("sca.sync")).getFactory().createSource(m_domain);
        assertEquals("sca_sync_source", source.getType());
        final SyncSourceParserContext context = new SyncSourceParserContext(m_project);
        // With no binding yet, parsing fails with exactly the no-binding message.
        final SyncException noBinding = assertThrows(SyncException.class, () -> source.createParser().parse(context, null, List.of()));
        assertEquals(GHMessages.SCAContainerSyncSourceFactory_noBindingInEnvironment, noBinding.getMessage());

        X_bind();
        // Only Zeta is selected, so only its component becomes an item; Beta's is left out.
        assertEquals(List.of("Zeta/ZetaComponent"), source.createParser().parse(context, null, List.of()).getItems());
    }
}
