// Stand-in for the host tool's API.
package com.talnoro.ghTester.applicationmodel.extensions;

import com.talnoro.ghTester.applicationmodel.ApplicationModelRoot;

public class ApplicationModelPlugin {

    public static final String EXTENSION_POINT_ID = "com.talnoro.ghTester.applicationmodel"; //$NON-NLS-1$

    private final String m_type;
    private final ApplicationModelRoot m_root;

    public ApplicationModelPlugin(final String type, final ApplicationModelRoot root) {
        m_type = type;
        m_root = root;
    }

    public String getType() {
        return m_type;
    }

    public ApplicationModelRoot getRoot() {
        return m_root;
    }
}
