// Stand-in for the host tool's API.
package com.talnoro.ghTester.domainmodel.model;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The registry of physical resource types, each with the logical type it binds to.
 */
public class DomainModelManager {

    private static final DomainModelManager INSTANCE = new DomainModelManager();

    private final Map<String, String> m_logicalBindingTypes = new LinkedHashMap<>();

    public static DomainModelManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(final String physicalType, final String logicalBindingType) {
        m_logicalBindingTypes.put(physicalType, logicalBindingType);
    }

    public synchronized Collection<String> getPhysicalTypes() {
        return m_logicalBindingTypes.keySet();
    }

    public synchronized String getLogicalBindingType(final String physicalType) {
        return m_logicalBindingTypes.get(physicalType);
    }
}
