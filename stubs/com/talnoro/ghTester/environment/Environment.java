// Stand-in for the host tool's API.
package com.talnoro.ghTester.environment;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds logical resources to the physical resources that stand for them, by ID.
 */
public class Environment {

    private final Map<String, String> m_bindings = new HashMap<>();

    public void setBinding(final String logicalID, final String physicalID) {
        m_bindings.put(logicalID, physicalID);
    }

    /** @return the ID of the physical resource bound to logicalID, or null */
    public String getBinding(final String logicalID) {
        return m_bindings.get(logicalID);
    }
}
