// Stand-in for the host tool's API.
package com.talnoro.ghTester.results.ui;

import com.talnoro.eclipse.ui.IWorkbenchWindow;
import com.talnoro.ghTester.gui.workspace.GHTesterWorkspace;

public interface ReportViewFactory {

    ReportView newInstance(GHTesterWorkspace workspace, IWorkbenchWindow window);
}
