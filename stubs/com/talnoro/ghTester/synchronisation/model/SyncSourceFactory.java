// Stand-in for the host tool's API.
package com.talnoro.ghTester.synchronisation.model;

import com.talnoro.ghTester.gui.EditableResource;

public interface SyncSourceFactory {

    SyncSource createSource(EditableResource syncSource);
}
