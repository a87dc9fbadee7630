// Stand-in for the host tool's API.
package com.talnoro.ghTester.results.ui;

import com.talnoro.ghTester.gui.workspace.GHTesterWorkspace;

import java.awt.BorderLayout;
import java.io.StringWriter;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Shows a coverage document as HTML, rendered with a stylesheet that lies beside the subclass.
 */
@SuppressWarnings("serial")
public abstract class XSLTCoverageReportPanel extends JPanel implements ReportView {

    private final Templates m_stylesheet;
    private final JEditorPane m_view = new JEditorPane("text/html", ""); //$NON-NLS-1$ //$NON-NLS-2$

    protected XSLTCoverageReportPanel(final GHTesterWorkspace workspace, final String stylesheet) {
        super(new BorderLayout());
        final URL url = getClass().getResource(stylesheet);
        if (url == null) {
            throw new IllegalArgumentException("No stylesheet " + stylesheet); //$NON-NLS-1$
        }
        try {
            m_stylesheet = TransformerFactory.newInstance().newTemplates(new StreamSource(url.toString()));
        } catch (final TransformerConfigurationException e) {
            throw new IllegalArgumentException(e);
        }
        m_view.setEditable(false);
        add(new JScrollPane(m_view));
    }

    protected abstract String getCoverageReportType();

    /** Shows the coverage document's entries of this report type, and returns the HTML. */
    public String render(final Source coverage) throws TransformerException {
        final Transformer transformer = m_stylesheet.newTransformer();
        transformer.setParameter("reportType", getCoverageReportType()); //$NON-NLS-1$
        final StringWriter html = new StringWriter();
        transformer.transform(coverage, new StreamResult(html));
        m_view.setText(html.toString());
        return html.toString();
    }
}
