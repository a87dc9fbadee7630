// Stand-in for the host tool's API.
package com.talnoro.progressmonitor;

import javax.swing.Icon;

public class JobInfo {

    private final String m_title;
    private final String m_message;

    public JobInfo(final String title, final String message, final Icon icon) {
        m_title = title;
        m_message = message;
    }

    public String getTitle() {
        return m_title;
    }

    public String getMessage() {
        return m_message;
    }
}
