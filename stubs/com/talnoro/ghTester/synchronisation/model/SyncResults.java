// Stand-in for the host tool's API.
package com.talnoro.ghTester.synchronisation.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What a sync found in its source, one item a line.
 */
public class SyncResults {

    private final List<String> m_items = new ArrayList<>();

    public void add(final String item) {
        m_items.add(item);
    }

    public List<String> getItems() {
        return m_items;
    }
}
