// Stand-in for an SCA domain server: its composites are the .composite files of one folder.
package stubhost;

import com.talnoro.ghTester.domainmodel.model.DomainModelManager;
import com.talnoro.ghTester.gui.AbstractEditableResource;
import com.talnoro.ghTester.gui.EditableResource;
import com.talnoro.ghTester.project.core.Project;
import com.talnoro.ghTester.sca.core.SCAContainerResource;
import com.talnoro.ghTester.sca.core.SCASyncComposite;
import com.talnoro.ghTester.sca.core.SCASyncCompositesProvider;
import com.talnoro.ghTester.sca.core.SCASyncSourceParser;
import com.talnoro.ghTester.synchronisation.model.SyncResults;
import com.talnoro.ghTester.synchronisation.model.SyncSourceParserContext;
import com.talnoro.ghTester.synchronisation.model.exceptions.SyncException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A physical resource that binds to SCA domains. A composite's ID is its file's name.
 */
public class SCADomainServer extends AbstractEditableResource implements IAdaptable {

    public static final String TYPE = "sca_domain_server"; //$NON-NLS-1$

    static {
        DomainModelManager.getInstance().register(TYPE, SCAContainerResource.TEMPLATE_TYPE);
    }

    private final File m_folder;

    public SCADomainServer(final Project project, final File folder) {
        super(project);
        m_folder = folder;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public EditableResource create(final Project project) {
        return new SCADomainServer(project, m_folder);
    }

    @Override
    public <T> T getAdapter(final Class<T> adapter) {
        if (adapter == SCASyncCompositesProvider.class) {
            return adapter.cast((SCASyncCompositesProvider) this::X_getComposites);
        }
        if (adapter == SCASyncSourceParser.class) {
            return adapter.cast((SCASyncSourceParser) this::X_parse);
        }
        return null;
    }

    private List<SCASyncComposite> X_getComposites() {
        final File[] files = m_folder.listFiles((dir, name) -> name.endsWith(".composite")); //$NON-NLS-1$
        if (files == null) {
            throw new IllegalStateException("Not a folder: " + m_folder); //$NON-NLS-1$
        }
        Arrays.sort(files);
        final List<SCASyncComposite> composites = new ArrayList<>();
        try {
            for (final File file : files) {
                composites.add(new SCASyncComposite(file.getName(), X_read(file).getAttribute("name"), false)); //$NON-NLS-1$
            }
        } catch (final Exception e) {
            throw new IllegalStateException(e);
        }
        return composites;
    }

    /** Lists the components of each composite selected for sync as "composite/component". */
    private SyncResults X_parse(final String modelURI, final Collection<SCASyncComposite> composites, final SyncSourceParserContext context, final IProgressMonitor monitor) throws SyncException {
        final SyncResults results = new SyncResults();
        for (final SCASyncComposite composite : composites) {
            if (composite.isSyncSelected()) {
                try {
                    final NodeList components = X_read(new File(m_folder, composite.getID())).getElementsByTagNameNS("*", "component"); //$NON-NLS-1$ //$NON-NLS-2$
                    for (int i = 0; i < components.getLength(); i++) {
                        results.add(composite.getDisplayName() + "/" + ((Element) components.item(i)).getAttribute("name")); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                } catch (final Exception e) {
                    throw new SyncException(modelURI, composite.getID() + ": " + e.getMessage()); //$NON-NLS-1$
                }
            }
        }
        return results;
    }

    private static Element X_read(final File file) throws Exception {
        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(file).getDocumentElement();
    }
}
