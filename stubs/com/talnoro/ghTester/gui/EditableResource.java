// Stand-in for the host tool's API.
package com.talnoro.ghTester.gui;

import com.talnoro.config.Config;
import com.talnoro.ghTester.gui.resourceviewer.ResourceViewer;
import com.talnoro.ghTester.project.core.Project;

public interface EditableResource {

    String getID();

    Project getProject();

    String getType();

    String getVersion();

    EditableResource create(Project project);

    void saveResourceState(Config rootConfig);

    void restoreResourceState(Config filteredConfig, ResourceDeserialisationContext deserialisationContext);

    boolean hasResourceViewer();

    ResourceViewer<?> getResourceViewer();
}
