// Stand-in for the host tool's API.
package com.talnoro.ghTester.synchronisation.extensions;

import com.talnoro.ghTester.synchronisation.model.SyncSourceFactory;

public class SyncExtension {

    public static final String EXTENSION_POINT_ID = "com.talnoro.ghTester.synchronisation"; //$NON-NLS-1$

    private final String m_type;
    private final SyncSourceFactory m_factory;

    public SyncExtension(final String type, final SyncSourceFactory factory) {
        m_type = type;
        m_factory = factory;
    }

    public String getType() {
        return m_type;
    }

    public SyncSourceFactory getFactory() {
        return m_factory;
    }
}
