// Stand-in for the host tool: loads the plug-in as the host does and opens a new SCA Domain's editor.
package stubhost;

import com.talnoro.a3.plugins.A3Extension;
import com.talnoro.a3.plugins.A3Plugin;
import com.talnoro.config.Config;
import com.talnoro.ghTester.editableresources.extensions.EditableResourcePlugin;
import com.talnoro.ghTester.gui.AbstractEditableResource;
import com.talnoro.ghTester.gui.EditableResource;
import com.talnoro.ghTester.gui.resourceviewer.PageProvider;
import com.talnoro.ghTester.gui.resourceviewer.ResourceViewer;
import com.talnoro.ghTester.project.core.Project;
import com.talnoro.ghTester.synchronisation.extensions.SyncExtension;
import com.talnoro.ghTester.synchronisation.model.SyncSourceParserContext;
import com.talnoro.ghTester.synchronisation.model.exceptions.SyncException;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Host [folder of .composite files]: on closing, applies, saves, restores and syncs the domain.
 */
public class Host {

    public static void main(final String[] args) throws Exception {
        final A3Plugin plugin = (A3Plugin) Class.forName("com.talnoro.ghTester.sca.SCAPlugin").getDeclaredConstructor().newInstance(); //$NON-NLS-1$
        final Map<String, Object> extensions = new HashMap<>();
        for (final A3Extension extension : plugin.getExtensions()) {
            extensions.put(extension.getID(), plugin.getInstance(extension.getID()));
        }
        final Project project = new Project();
        final SCADomainServer server = new SCADomainServer(project, new File(args.length > 0 ? args[0] : "stubs/samples")); //$NON-NLS-1$
        server.setID("sca-domain-server"); //$NON-NLS-1$
        project.getApplicationModel().add(server);
        final EditableResourcePlugin resources = (EditableResourcePlugin) extensions.get("sca.resource"); //$NON-NLS-1$
        final EditableResource domain = resources.getPrototype().create(project);
        project.getApplicationModel().add(domain);
        project.getEnvironmentRegistry().getEnvironment().setBinding(domain.getID(), server.getID());

        SwingUtilities.invokeAndWait(() -> {
            final ResourceViewer<?> viewer = domain.getResourceViewer();
            viewer.init(null, null);
            final List<PageProvider> pages = viewer.getPages();
            final JFrame frame = new JFrame(resources.getDescriptor().getDisplayTypeForTitle());
            frame.setIconImage(new ImageIcon(Host.class.getClassLoader().getResource(resources.getDescriptor().getIconURL())).getImage());
            final JTabbedPane tabs = new JTabbedPane();
            for (final PageProvider page : pages) {
                tabs.addTab(page.getName(), page.getComponent());
            }
            frame.add(tabs);
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosed(final WindowEvent e) {
                    for (final PageProvider page : pages) {
                        page.applyChanges();
                    }
                    viewer.dispose();
                    X_saveRestoreAndSync(domain, resources.getPrototype(), (SyncExtension) extensions.get("sca.sync")); //$NON-NLS-1$
                }
            });
            frame.setSize(520, 420);
            frame.setVisible(true);
        });
    }

    private static void X_saveRestoreAndSync(final EditableResource domain, final EditableResource prototype, final SyncExtension sync) {
        final Config config = new Config("resource"); //$NON-NLS-1$
        domain.saveResourceState(config);
        final AbstractEditableResource restored = (AbstractEditableResource) prototype.create(domain.getProject());
        restored.setID(domain.getID());
        restored.restoreResourceState(config, null);
        domain.getProject().getApplicationModel().add(restored);
        try {
            System.out.println("Synced:"); //$NON-NLS-1$
            for (final String item : sync.getFactory().createSource(restored).createParser()
                    .parse(new SyncSourceParserContext(domain.getProject()), new NullProgressMonitor(), new ArrayList<>()).getItems()) {
                System.out.println("  " + item); //$NON-NLS-1$
            }
        } catch (final SyncException e) {
            System.out.println(e.getMessage());
        }
    }
}
