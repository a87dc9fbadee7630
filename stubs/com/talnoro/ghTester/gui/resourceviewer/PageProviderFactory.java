// Stand-in for the host tool's API.
package com.talnoro.ghTester.gui.resourceviewer;

public interface PageProviderFactory {

    PageProvider newInstance(AbstractResourceViewer<?> viewer);
}
