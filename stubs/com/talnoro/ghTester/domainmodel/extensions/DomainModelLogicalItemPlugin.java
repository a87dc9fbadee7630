// Stand-in for the host tool's API.
package com.talnoro.ghTester.domainmodel.extensions;

public class DomainModelLogicalItemPlugin {

    public static final String EXTENSION_POINT_ID = "com.talnoro.ghTester.domainmodel.logicalitem"; //$NON-NLS-1$

    private final String m_type;

    public DomainModelLogicalItemPlugin(final String type) {
        m_type = type;
    }

    public String getType() {
        return m_type;
    }
}
