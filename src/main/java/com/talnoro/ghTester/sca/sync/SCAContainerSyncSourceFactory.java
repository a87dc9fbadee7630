/*
 * Creates sync sources for SCA containers. Each source's parser looks up the current environment's
 * physical binding for the source ID and adapts that binding to an SCASyncSourceParser. It then
 * hands that parser the composites of the logical container resource that the project's
 * application model holds under the same ID. A missing binding is reported as a SyncException.
 */
package com.talnoro.ghTester.sca.sync;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;

import com.talnoro.ghTester.gui.EditableResource;
import com.talnoro.ghTester.project.core.Project;
import com.talnoro.ghTester.sca.core.SCAContainerResource;
import com.talnoro.ghTester.sca.core.SCASyncComposite;
import com.talnoro.ghTester.sca.core.SCASyncSourceParser;
import com.talnoro.ghTester.sca.nls.GHMessages;
import com.talnoro.ghTester.synchronisation.model.SyncResults;
import com.talnoro.ghTester.synchronisation.model.SyncSource;
import com.talnoro.ghTester.synchronisation.model.SyncSourceFactory;
import com.talnoro.ghTester.synchronisation.model.SyncSourceParser;
import com.talnoro.ghTester.synchronisation.model.SyncSourceParserContext;
import com.talnoro.ghTester.synchronisation.model.exceptions.SyncException;

public class SCAContainerSyncSourceFactory implements SyncSourceFactory  {

    /**
     * Type string that getType returns for every source this factory creates.
     */
    private static final String SYNC_SOURCE_TYPE = "sca_sync_source";

    @Override
    public SyncSource createSource(final EditableResource syncSource) {
        return new SyncSource(syncSource, null) {
            @Override
            public String getType() {
                return SYNC_SOURCE_TYPE;
            }

            @Override
            public SyncSourceParser createParser() {
                return new SyncSourceParser() {
                    @Override
                    public SyncResults parse(SyncSourceParserContext context, IProgressMonitor monitor, List<SyncResults> dependencies) throws SyncException {
                        // The binding is keyed by this source's own ID. Null means the active
                        // environment binds nothing to it, so parsing stops here with a message.
                        EditableResource physical = context.getPhysicalBinding(getID());
                        if(physical == null) {
                            throw new SyncException(getID(),GHMessages.SCAContainerSyncSourceFactory_noBindingInEnvironment);
                        }

                        // The physical resource must be IAdaptable, or this cast throws
                        // ClassCastException.
                        SCASyncSourceParser parser = ((IAdaptable) physical).getAdapter(SCASyncSourceParser.class);
                        // Composites come from the logical resource registered under this ID in
                        // the binding's project, not from the physical binding itself.
                        return parser.parse(getID(), getComposites(getEditableResource(physical.getProject(), getID())), context, monitor);
                    }

                    private Collection<SCASyncComposite> getComposites(EditableResource resource) {
                        // The resource registered under this ID must be an SCAContainerResource,
                        // or this cast throws ClassCastException.
                        return ((SCAContainerResource) resource).getComposites();
                    }

                    private EditableResource getEditableResource(Project project, String resourceID) {
                        return project.getApplicationModel().getEditableResource(resourceID);
                    }
                };
            }
        };
    }

}
