// Stand-in for the host tool's API.
package com.talnoro.ghTester.gui.resourceviewer;

import java.awt.Component;

public class ComponentPageProvider implements PageProvider {

    private final String m_name;
    private final Component m_component;

    public ComponentPageProvider(final String name, final Component component) {
        m_name = name;
        m_component = component;
    }

    @Override
    public String getName() {
        return m_name;
    }

    @Override
    public Component getComponent() {
        return m_component;
    }

    @Override
    public void applyChanges() {
    }
}
