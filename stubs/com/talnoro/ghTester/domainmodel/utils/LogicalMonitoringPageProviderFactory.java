// Stand-in for the host tool's API.
package com.talnoro.ghTester.domainmodel.utils;

import com.talnoro.ghTester.gui.resourceviewer.AbstractPageProviderFactory;
import com.talnoro.ghTester.gui.resourceviewer.AbstractResourceViewer;
import com.talnoro.ghTester.gui.resourceviewer.ComponentPageProvider;
import com.talnoro.ghTester.gui.resourceviewer.PageProvider;

import javax.swing.JPanel;

public class LogicalMonitoringPageProviderFactory extends AbstractPageProviderFactory {

    public static final String TAB_NAME = "Monitoring"; //$NON-NLS-1$

    public LogicalMonitoringPageProviderFactory() {
        super(TAB_NAME);
    }

    @Override
    public PageProvider newInstance(final AbstractResourceViewer<?> viewer) {
        return new ComponentPageProvider(getName(), new JPanel());
    }
}
