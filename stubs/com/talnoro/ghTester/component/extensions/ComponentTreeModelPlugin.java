// Stand-in for the host tool's API.
package com.talnoro.ghTester.component.extensions;

import com.talnoro.ghTester.component.ui.ComponentNodeType;

public class ComponentTreeModelPlugin {

    public static final String EXTENSION_POINT_ID = "com.talnoro.ghTester.componenttreemodel"; //$NON-NLS-1$

    private final String m_type;
    private final ComponentNodeType m_nodeType;

    public ComponentTreeModelPlugin(final String type, final ComponentNodeType nodeType) {
        m_type = type;
        m_nodeType = nodeType;
    }

    public String getType() {
        return m_type;
    }

    public ComponentNodeType getNodeType() {
        return m_nodeType;
    }
}
