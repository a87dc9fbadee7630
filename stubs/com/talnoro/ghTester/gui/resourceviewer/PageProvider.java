// Stand-in for the host tool's API.
package com.talnoro.ghTester.gui.resourceviewer;

import java.awt.Component;

public interface PageProvider {

    String getName();

    Component getComponent();

    /** Copies what the page shows into the resource. */
    void applyChanges();
}
