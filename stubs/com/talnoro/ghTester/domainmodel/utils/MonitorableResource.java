// Stand-in for the host tool's API.
package com.talnoro.ghTester.domainmodel.utils;

import com.talnoro.ghTester.gui.EditableResource;

public interface MonitorableResource extends EditableResource {
}
