package com.talnoro.ghTester.sca.core;

/**
 * A composite of an SCA domain and whether it is selected for sync. Composites with the same ID
 * are equal, whatever their name or sync flag.
 */
public class SCASyncComposite {

    private final String m_id;
    private final String m_displayName;
    private boolean m_syncSelected;

    public SCASyncComposite(final String id, final String displayName, final boolean syncSelected) {
        m_id = id;
        m_displayName = displayName;
        m_syncSelected = syncSelected;
    }

    public String getID() {
        return m_id;
    }

    public String getDisplayName() {
        return m_displayName;
    }

    public boolean isSyncSelected() {
        return m_syncSelected;
    }

    public void setSyncSelected(final boolean syncSelected) {
        m_syncSelected = syncSelected;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof SCASyncComposite && m_id.equals(((SCASyncComposite) obj).m_id);
    }

    @Override
    public int hashCode() {
        return m_id.hashCode();
    }
}
