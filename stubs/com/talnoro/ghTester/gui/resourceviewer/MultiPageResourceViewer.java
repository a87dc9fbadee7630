// Stand-in for the host tool's API.
package com.talnoro.ghTester.gui.resourceviewer;

import com.talnoro.ghTester.domainmodel.utils.LogicalMonitoringPageProviderFactory;
import com.talnoro.ghTester.gui.EditableResource;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiPageResourceViewer<T extends EditableResource> extends AbstractResourceViewer<T> {

    public static final String CONFIGURATION_TAB_NAME = "Configuration"; //$NON-NLS-1$

    private final List<String> m_tabNames = new ArrayList<>();

    protected MultiPageResourceViewer(final T resource) {
        super(resource);
    }

    public MultiPageResourceViewer<T> addPage(final String tabName) {
        m_tabNames.add(tabName);
        return this;
    }

    /** @return the factory of the tab's page; the host knows only the Monitoring tab's */
    protected PageProviderFactory getPageProviderFactory(final String tabName) {
        return LogicalMonitoringPageProviderFactory.TAB_NAME.equals(tabName) ? new LogicalMonitoringPageProviderFactory() : null;
    }

    @Override
    public List<PageProvider> getPages() {
        final List<PageProvider> pages = new ArrayList<>();
        for (final String tabName : m_tabNames) {
            pages.add(getPageProviderFactory(tabName).newInstance(this));
        }
        return pages;
    }
}
