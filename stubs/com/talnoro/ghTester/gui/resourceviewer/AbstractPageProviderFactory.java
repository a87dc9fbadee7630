// Stand-in for the host tool's API.
package com.talnoro.ghTester.gui.resourceviewer;

public abstract class AbstractPageProviderFactory implements PageProviderFactory {

    private final String m_name;

    protected AbstractPageProviderFactory(final String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }
}
