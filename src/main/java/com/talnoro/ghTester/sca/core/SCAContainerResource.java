/*
 * Editable resource for an SCA container. It holds the user's chosen sync composites and hands
 * monitor handling to a LogicalComponentSupport. saveResourceState and restoreResourceState both
 * persist the composites first and the logical component second, through the same Config tree.
 * getResourceViewer builds a configuration tab and a monitoring tab over this resource. createJob
 * does not build a job itself: it finds a ReportProvider through the configuration resource and
 * asks it to build one for this container.
 */
package com.talnoro.ghTester.sca.core;

import com.talnoro.config.Config;
import com.talnoro.ghTester.domainmodel.utils.LogicalComponent;
import com.talnoro.ghTester.domainmodel.utils.LogicalComponentSupport;
import com.talnoro.ghTester.domainmodel.utils.LogicalMonitoringPageProviderFactory;
import com.talnoro.ghTester.domainmodel.utils.MonitorableResource;
import com.talnoro.ghTester.engine.ReportProvider;
import com.talnoro.ghTester.gui.AbstractEditableResource;
import com.talnoro.ghTester.gui.ComponentResource;
import com.talnoro.ghTester.gui.EditableResource;
import com.talnoro.ghTester.gui.ResourceDeserialisationContext;
import com.talnoro.ghTester.gui.resourceviewer.MultiPageResourceViewer;
import com.talnoro.ghTester.gui.resourceviewer.ResourceViewer;
import com.talnoro.ghTester.project.core.Project;
import com.talnoro.ghTester.runtime.jobs.ILaunch;
import com.talnoro.ghTester.sca.gui.SCAContainerResourceViewer;
import com.talnoro.ghTester.sca.util.Composites;
import com.talnoro.utils.throwable.GHException;

import java.util.Collection;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;

public class SCAContainerResource extends AbstractEditableResource  implements ReportProvider , LogicalComponent , ComponentResource {

    /**
     * getType returns this key, and SCAPlugin and the viewer also use it. Changing it changes
     * which physical binding types the viewer offers for selection.
     */
    public static final String TEMPLATE_TYPE = "sca_container_resource"; //$NON-NLS-1$

    /**
     * Stays null until a restore or an apply from the viewer sets it. setComposites stores the
     * given reference as it is, without copying.
     */
    private Collection<SCASyncComposite> m_composites;

    /**
	 * @param project the parent project or folder of this resource
	 */
	public SCAContainerResource(final Project project) {
        super(project);
	}

    @Override
    public EditableResource create(final Project project) {
        return new SCAContainerResource(project);
    }

	@Override
	public void saveResourceState(final Config rootConfig) {
	    // A null or empty collection adds no composites child to the config, so nothing is saved
	    // for them.
	    if(getComposites() != null && !getComposites().isEmpty()) {
            rootConfig.addChild(Composites.saveState(getComposites(), rootConfig));
	    }
	    // logicalComponent is saved after the composites and in the same root config, so it also
	    // persists the monitor settings.
	    logicalComponent.save(rootConfig);
	}

	/**
	 * Get a resource viewer for the resource.
	 *
	 * @return Returns a resource viewer component for the resource.
	 */
	@Override
    public ResourceViewer<SCAContainerResource> getResourceViewer() {
		// addPage returns the viewer, which lets the configuration tab be added in the same
		// expression. The monitoring tab is added after it.
		final MultiPageResourceViewer<SCAContainerResource> multiPage = new SCAContainerResourceViewer(this).addPage(MultiPageResourceViewer.CONFIGURATION_TAB_NAME);
		multiPage.addPage(LogicalMonitoringPageProviderFactory.TAB_NAME);
		return multiPage;
	}

	/** @see com.talnoro.ghTester.gui.EditableResource#getType() */
	@Override
	public String getType() {
		return TEMPLATE_TYPE;
	}

	@Override
	public String getVersion() {
		return "1.0"; //$NON-NLS-1$
	}

	/**
	 * @see com.talnoro.ghTester.gui.EditableResource#hasResourceViewer()
	 */
	@Override
	public boolean hasResourceViewer() {
		return true;
	}

	@Override
	public void restoreResourceState(final Config filteredConfig, final ResourceDeserialisationContext deserialisationContext) {

	    // The restored collection replaces any current one wholesale.
	    setComposites(Composites.restoreState(filteredConfig));

        // Loading is resolved against this resource's project, so the project must be set before
        // restore is called.
        logicalComponent.load(getProject(), filteredConfig , deserialisationContext);
	}

    public void setComposites(final Collection<SCASyncComposite> composites) {
        m_composites = composites;
    }

    public Collection<SCASyncComposite> getComposites() {
        return m_composites;
    }

    @Override
    public ILaunch createJob(final EditableResource configurationResource) throws GHException {
        // Only IAdaptable configuration resources can supply a ReportProvider. For any other kind,
        // no job is created, and this check also guards the cast below.
        if (! (configurationResource instanceof IAdaptable) ) {
            return null;
        }
        final ReportProvider reportProvider =
            ((IAdaptable)configurationResource).getAdapter(ReportProvider.class);
        if (reportProvider != null) {
            // The provider receives this container, so the job it builds is for this resource.
            return reportProvider.createJob(this);
        }
        return null;
    }

// BEGIN LogicalComponent implementation

    private final LogicalComponentSupport logicalComponent = new LogicalComponentSupport(this);

    @Override
    public Map<String, MonitorableResource> getMonitors() {
        return logicalComponent.getMonitors();
    }

    @Override
    public void setMonitors(final Map<String, MonitorableResource> monitorMap) {
        logicalComponent.setMonitors(monitorMap);
    }

// END LogicalComponent implementation
}
