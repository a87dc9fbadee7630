/*
 * Checks what SCAPlugin registers and what its domain resource does with that wiring. The tests
 * cover the five extensions in their order and the object each getInstance returns, the resource
 * descriptor, and creating a domain from the prototype. They also cover saving and restoring
 * composites and monitors through Config, createJob through a configuration's ReportProvider
 * adapter, and the coverage view factory loaded by class name. HostResource is a minimal resource
 * that can be registered as a monitor or handed to createJob with a chosen report provider.
 */
package com.talnoro.ghTester.sca;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnoro.a3.plugins.A3Extension;
import com.talnoro.config.Config;
import com.talnoro.ghTester.applicationmodel.ApplicationModelRoot;
import com.talnoro.ghTester.applicationmodel.extensions.ApplicationModelPlugin;
import com.talnoro.ghTester.component.extensions.ComponentTreeModelPlugin;
import com.talnoro.ghTester.component.ui.ComponentNodeType;
import com.talnoro.ghTester.domainmodel.extensions.DomainModelLogicalItemPlugin;
import com.talnoro.ghTester.domainmodel.utils.MonitorableResource;
import com.talnoro.ghTester.editableresources.extensions.EditableResourcePlugin;
import com.talnoro.ghTester.editableresources.model.EditableResourceTypeDescriptor;
import com.talnoro.ghTester.engine.ReportProvider;
import com.talnoro.ghTester.gui.AbstractEditableResource;
import com.talnoro.ghTester.gui.EditStrategy;
import com.talnoro.ghTester.gui.EditableResource;
import com.talnoro.ghTester.project.core.Project;
import com.talnoro.ghTester.results.ui.ReportViewFactory;
import com.talnoro.ghTester.results.ui.XSLTCoverageReportPanel;
import com.talnoro.ghTester.runtime.jobs.ILaunch;
import com.talnoro.ghTester.sca.core.SCAContainerResource;
import com.talnoro.ghTester.sca.core.SCASyncComposite;
import com.talnoro.ghTester.sca.sync.SCAContainerSyncSourceFactory;
import com.talnoro.ghTester.synchronisation.extensions.SyncExtension;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.transform.stream.StreamSource;

import org.eclipse.core.runtime.IAdaptable;
import org.junit.jupiter.api.Test;

class SCAPluginTest {

    private final SCAPlugin m_plugin = new SCAPlugin();

    /** A resource of the host's: a monitor, or a configuration with a report provider. */
    static class HostResource extends AbstractEditableResource implements IAdaptable, MonitorableResource {
        /**
         * Returned by getAdapter for ReportProvider; when null, the domain's createJob has no
         * provider to call and yields null.
         */
        private final ReportProvider m_reportProvider;

        HostResource(final Project project, final ReportProvider reportProvider) {
            super(project);
            m_reportProvider = reportProvider;
        }

        @Override
        public String getType() {
            return "host_resource";
        }

        @Override
        public EditableResource create(final Project project) {
            // The copy keeps the same report provider but belongs to the given project.
            return new HostResource(project, m_reportProvider);
        }

        @Override
        public <T> T getAdapter(final Class<T> adapter) {
            // Only ReportProvider is adapted; asking for any other class gives null.
            return adapter == ReportProvider.class ? adapter.cast(m_reportProvider) : null;
        }
    }

    private SCAContainerResource X_newDomain(final Project project) {
        // Each call makes a separate domain owned by the given project, as
        // createMakesADomainOfTheProject asserts with assertSame.
        return (SCAContainerResource) ((EditableResourcePlugin) m_plugin.getInstance("sca.resource")).getPrototype().create(project);
    }

    @Test
    void registersItsFiveExtensions() {
        assertEquals("SCA Plug-in", m_plugin.getDescription());
        final List<String> extensions = new ArrayList<>();
        for (final A3Extension extension : m_plugin.getExtensions()) {
            extensions.add(extension.getID() + " " + extension.getExtensionPointID());
        }
        // Compared against a List, so getExtensions must yield exactly these five pairs of ID and
        // extension point in this order.
        assertEquals(List.of("sca.resource " + EditableResourcePlugin.EXTENSION_POINT_ID, "sca.appmodel " + ApplicationModelPlugin.EXTENSION_POINT_ID,
            "sca.comp " + ComponentTreeModelPlugin.EXTENSION_POINT_ID, "sca.domain " + DomainModelLogicalItemPlugin.EXTENSION_POINT_ID,
            "sca.sync " + SyncExtension.EXTENSION_POINT_ID), extensions);

        final ApplicationModelPlugin appModel = (ApplicationModelPlugin) m_plugin.getInstance("sca.appmodel");
        // The application model, component tree, domain model and sync extensions all carry
        // SCAContainerResource.TEMPLATE_TYPE as their type.
        assertEquals(SCAContainerResource.TEMPLATE_TYPE, appModel.getType());
        assertEquals(ApplicationModelRoot.LOGICAL, appModel.getRoot());
        final ComponentTreeModelPlugin comp = (ComponentTreeModelPlugin) m_plugin.getInstance("sca.comp");
        assertEquals(SCAContainerResource.TEMPLATE_TYPE, comp.getType());
        assertEquals(ComponentNodeType.CompositeItem, comp.getNodeType());
        assertEquals(SCAContainerResource.TEMPLATE_TYPE, ((DomainModelLogicalItemPlugin) m_plugin.getInstance("sca.domain")).getType());
        final SyncExtension sync = (SyncExtension) m_plugin.getInstance("sca.sync");
        assertEquals(SCAContainerResource.TEMPLATE_TYPE, sync.getType());
        assertTrue(sync.getFactory() instanceof SCAContainerSyncSourceFactory);
    }

    @Test
    void nullOrUnknownExtensionIDGivesNull() {
        assertNull(m_plugin.getInstance(null));
        // "sca.report" is not one of the five IDs, so like null it gives null rather than an
        // exception.
        assertNull(m_plugin.getInstance("sca.report"));
    }

    @Test
    void resourceExtensionDescribesTheSCADomainType() {
        final EditableResourcePlugin resources = (EditableResourcePlugin) m_plugin.getInstance("sca.resource");
        assertTrue(resources.getPrototype() instanceof SCAContainerResource);
        // The file extension is given without a leading dot.
        assertEquals("sca", resources.getFileExtension());
        assertEquals(EditStrategy.LOGICAL_VIEW, resources.getEditStrategy());
        final EditableResourceTypeDescriptor descriptor = resources.getDescriptor();
        assertEquals("SCA Domain", descriptor.getDisplayType());
        assertEquals("SCA Domain", descriptor.getDisplayTypeForTitle());
        assertEquals("SCA Domain", descriptor.getNewItemText());
        assertEquals("The connection to an SCA domain", descriptor.getDisplayDescription());
        assertEquals("General", descriptor.getGroupName());
        // The icon URL is a classpath resource path and must resolve from the test class loader.
        assertNotNull(getClass().getClassLoader().getResource(descriptor.getIconURL()));
    }

    @Test
    void createMakesADomainOfTheProject() {
        final Project project = new Project();
        final SCAContainerResource domain = X_newDomain(project);
        assertEquals("sca_container_resource", domain.getType());
        assertEquals("1.0", domain.getVersion());
        assertSame(project, domain.getProject());
        // The domain reports a viewer, where AbstractEditableResource answers false and null.
        assertTrue(domain.hasResourceViewer());
        assertNotNull(domain.getResourceViewer());
    }

    @Test
    void savedStateRestoresIntoAFreshDomain() {
        final Project project = new Project();
        final HostResource monitor = new HostResource(project, null);
        // The monitor must be in the project's application model, because restoring looks each
        // saved monitor ID up there.
        project.getApplicationModel().add(monitor);
        final SCAContainerResource domain = X_newDomain(project);
        // One selected and one unselected composite, so both flag values must survive the round
        // trip.
        domain.setComposites(List.of(new SCASyncComposite("a.composite", "Alpha", true), new SCASyncComposite("b.composite", "Beta", false)));
        domain.setMonitors(Map.of(monitor.getID(), monitor));
        final Config config = new Config("resource");
        domain.saveResourceState(config);

        final SCAContainerResource restored = X_newDomain(project);
        // Restored into a fresh domain of the same project with no deserialisation context; IDs,
        // names, flags and their order must all come back.
        restored.restoreResourceState(config, null);
        final List<String> composites = new ArrayList<>();
        for (final SCASyncComposite composite : restored.getComposites()) {
            composites.add(composite.getID() + " " + composite.getDisplayName() + " " + composite.isSyncSelected());
        }
        assertEquals(List.of("a.composite Alpha true", "b.composite Beta false"), composites);
        // Map equality here means the restored entry is the same HostResource, found again by its
        // ID.
        assertEquals(Map.of(monitor.getID(), monitor), restored.getMonitors());
    }

    @Test
    void noCompositesSavesNoCompositesNodeAndRestoresAnEmptyList() {
        final SCAContainerResource domain = X_newDomain(new Project());
        final Config unset = new Config("resource");
        domain.saveResourceState(unset);
        domain.setComposites(List.of());
        final Config empty = new Config("resource");
        domain.saveResourceState(empty);
        // Both a domain never given composites and one given an empty list save no "composites"
        // child, yet both still save a "monitors" child.
        for (final Config config : List.of(unset, empty)) {
            assertNull(config.getChild("composites"));
            assertNotNull(config.getChild("monitors"));
        }
        final SCAContainerResource restored = X_newDomain(new Project());
        restored.restoreResourceState(new Config("resource"), null);
        // Restoring from a Config with no "composites" child gives an empty list, not null.
        assertTrue(restored.getComposites().isEmpty());
    }

    @Test
    void createJobComesFromTheConfigurationsReportProvider() throws Exception {
        final ILaunch launch = new ILaunch() {
        };
        final SCAContainerResource domain = X_newDomain(new Project());
        // The provider returns the launch only when passed this very domain, so assertSame shows
        // the domain passes itself to the configuration's provider.
        assertSame(launch, domain.createJob(new HostResource(null, resource -> resource == domain ? launch : null)));
        assertNull(domain.createJob(new HostResource(null, null)));
        // Passing another SCA domain as the configuration also gives null.
        assertNull(domain.createJob(X_newDomain(new Project())));
    }

    @Test
    void coverageViewRendersTheSCAEntriesOnly() throws Exception {
        // Loaded by name through its no-argument constructor; newInstance(null, null) must give an
        // XSLTCoverageReportPanel.
        final ReportViewFactory factory = (ReportViewFactory) Class.forName("com.talnoro.ghTester.sca.gui.CoverageFactory").getDeclaredConstructor().newInstance();
        final XSLTCoverageReportPanel panel = (XSLTCoverageReportPanel) factory.newInstance(null, null);
        // The input has one SCA entry and one WSDL entry; only the SCA entry's name may appear in
        // the rendered HTML.
        final String html = panel.render(new StreamSource(new StringReader(
            "<coverage><entry type='SCA' name='StoreComposite' covered='1' total='2'/><entry type='WSDL' name='OrderService' covered='0' total='1'/></coverage>")));
        assertTrue(html.contains("StoreComposite"));
        assertFalse(html.contains("OrderService"));
    }
}
