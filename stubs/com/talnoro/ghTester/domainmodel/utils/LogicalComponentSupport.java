// Stand-in for the host tool's API.
package com.talnoro.ghTester.domainmodel.utils;

import com.talnoro.config.Config;
import com.talnoro.ghTester.gui.EditableResource;
import com.talnoro.ghTester.gui.ResourceDeserialisationContext;
import com.talnoro.ghTester.project.core.Project;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the monitors of a logical resource and saves them by ID.
 */
public class LogicalComponentSupport {

    private static final String ELEMENT_MONITORS = "monitors"; //$NON-NLS-1$
    private static final String ELEMENT_MONITOR = "monitor"; //$NON-NLS-1$
    private static final String ATTRIBUTE_ID = "id"; //$NON-NLS-1$

    private Map<String, MonitorableResource> m_monitors = new HashMap<>();

    public LogicalComponentSupport(final EditableResource owner) {
    }

    public Map<String, MonitorableResource> getMonitors() {
        return m_monitors;
    }

    public void setMonitors(final Map<String, MonitorableResource> monitorMap) {
        m_monitors = monitorMap;
    }

    public void save(final Config rootConfig) {
        final Config monitors = rootConfig.createNew(ELEMENT_MONITORS);
        for (final String id : m_monitors.keySet()) {
            final Config monitor = rootConfig.createNew(ELEMENT_MONITOR);
            monitor.set(ATTRIBUTE_ID, id);
            monitors.addChild(monitor);
        }
        rootConfig.addChild(monitors);
    }

    /** Looks each saved monitor up in the project by its ID. */
    public void load(final Project project, final Config config, final ResourceDeserialisationContext context) {
        m_monitors = new HashMap<>();
        final Config monitors = config.getChild(ELEMENT_MONITORS);
        if (monitors != null) {
            for (final Config monitor : monitors.getChildrenCalled(ELEMENT_MONITOR)) {
                final String id = monitor.getString(ATTRIBUTE_ID);
                m_monitors.put(id, (MonitorableResource) project.getApplicationModel().getEditableResource(id));
            }
        }
    }
}
