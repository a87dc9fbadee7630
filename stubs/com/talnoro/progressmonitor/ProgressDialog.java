// Stand-in for the host tool's API.
package com.talnoro.progressmonitor;

import java.awt.Dialog.ModalityType;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class ProgressDialog {

    private final Window m_owner;
    private final JobInfo m_jobInfo;

    public ProgressDialog(final Window owner, final JobInfo jobInfo) {
        m_owner = owner;
        m_jobInfo = jobInfo;
    }

    /**
     * Runs the job, showing the job's texts in a modal dialog until it ends (with no dialog when
     * headless), and returns what it gives or throws what it throws.
     */
    public <T> T invokeAndWait(final Callable<T> job) throws Exception {
        if (GraphicsEnvironment.isHeadless()) {
            return job.call();
        }
        final FutureTask<T> task = new FutureTask<>(job);
        final JDialog dialog = new JDialog(m_owner, m_jobInfo.getTitle(), ModalityType.APPLICATION_MODAL);
        final JLabel message = new JLabel(m_jobInfo.getMessage());
        message.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
        dialog.add(message);
        dialog.pack();
        dialog.setLocationRelativeTo(m_owner);
        new Thread(() -> {
            task.run();
            SwingUtilities.invokeLater(dialog::dispose);
        }).start();
        dialog.setVisible(true);
        try {
            return task.get();
        } catch (final ExecutionException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }
}
