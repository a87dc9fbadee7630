// Stand-in for the host tool's API.
package com.talnoro.a3.plugins;

public class A3Extension {

    private final String m_extensionPointID;
    private final String m_id;

    public A3Extension(final String extensionPointID, final String id) {
        m_extensionPointID = extensionPointID;
        m_id = id;
    }

    public String getExtensionPointID() {
        return m_extensionPointID;
    }

    public String getID() {
        return m_id;
    }
}
