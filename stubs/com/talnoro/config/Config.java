// Stand-in for the host tool's API.
package com.talnoro.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A named node of the host's settings tree, with attributes and child nodes.
 */
public class Config {

    private final String m_name;
    private final Map<String, String> m_attributes = new HashMap<>();
    private final List<Config> m_children = new ArrayList<>();

    public Config(final String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    public Config createNew(final String name) {
        return new Config(name);
    }

    public void addChild(final Config child) {
        m_children.add(child);
    }

    /** @return the first child with this name, or null */
    public Config getChild(final String name) {
        final List<Config> children = getChildrenCalled(name);
        return children.isEmpty() ? null : children.get(0);
    }

    public List<Config> getChildrenCalled(final String name) {
        final List<Config> children = new ArrayList<>();
        for (final Config child : m_children) {
            if (child.m_name.equals(name)) {
                children.add(child);
            }
        }
        return children;
    }

    public void set(final String name, final Object value) {
        m_attributes.put(name, String.valueOf(value));
    }

    public String getString(final String name) {
        return m_attributes.get(name);
    }

    public boolean getBoolean(final String name, final boolean defaultValue) {
        final String value = m_attributes.get(name);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }
}
