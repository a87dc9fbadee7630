// Stand-in for the host tool's API.
package com.talnoro.ghTester.domainmodel.utils;

import java.util.Map;

public interface LogicalComponent {

    Map<String, MonitorableResource> getMonitors();

    void setMonitors(Map<String, MonitorableResource> monitorMap);
}
