// Stand-in for the host tool's API.
package com.talnoro.progressmonitor;

import javax.swing.Icon;

public class JobInfo {

    private final String m_title;
    private final String m_message;
    private final Icon m_icon;

    public JobInfo(final String title, final String message, final Icon icon) {
        m_title = title;
        m_message = message;
        m_icon = icon;
    }

    public String getTitle() {
        return m_title;
    }

    public String getMessage() {
        return m_message;
    }

    public Icon getIcon() {
        return m_icon;
    }
}
