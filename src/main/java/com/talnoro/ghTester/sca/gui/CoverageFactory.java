/*
 * Builds the SCA coverage report view. Each call returns a new XSLT coverage panel that uses the
 * "SCA Coverage Report.xsl" stylesheet name.
 */
package com.talnoro.ghTester.sca.gui;

import com.talnoro.eclipse.ui.IWorkbenchWindow;
import com.talnoro.ghTester.gui.workspace.GHTesterWorkspace;
import com.talnoro.ghTester.results.ui.ReportView;
import com.talnoro.ghTester.results.ui.ReportViewFactory;
import com.talnoro.ghTester.results.ui.XSLTCoverageReportPanel;
import com.talnoro.ghTester.sca.core.SCAConstants;

/**
 * Creates the instances of the SCA coverage report views.
 */
public class CoverageFactory implements ReportViewFactory {

    @Override
    public ReportView newInstance(final GHTesterWorkspace workspace, final IWorkbenchWindow window) {
        return new XSLTCoverageReportPanel(workspace, "SCA Coverage Report.xsl") { //$NON-NLS-1$
			@Override
			protected String getCoverageReportType() {
				// The anonymous subclass exists only to report SCAConstants.COVERAGE_TYPE as the
				// panel's coverage type.
				return SCAConstants.COVERAGE_TYPE;
			}
        };
    }
}
