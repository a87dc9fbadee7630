// Stand-in for the host tool's API.
package com.talnoro.ghTester.gui.resourceviewer;

import com.talnoro.eclipse.ui.IWorkbenchPartSite;
import com.talnoro.ghTester.gui.EditableResource;

import java.util.List;

import org.eclipse.core.runtime.IAdaptable;

public interface ResourceViewer<T extends EditableResource> {

    void init(IAdaptable part, IWorkbenchPartSite site);

    /** @return one page for each tab, in the order they were added */
    List<PageProvider> getPages();

    List<String> getReferencedIDs();

    void addDirtyListener(Runnable listener);

    void dispose();
}
