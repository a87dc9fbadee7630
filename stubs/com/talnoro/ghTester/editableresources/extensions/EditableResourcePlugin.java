// Stand-in for the host tool's API.
package com.talnoro.ghTester.editableresources.extensions;

import com.talnoro.ghTester.editableresources.model.EditableResourceTypeDescriptor;
import com.talnoro.ghTester.gui.EditStrategy;
import com.talnoro.ghTester.gui.EditableResource;

public class EditableResourcePlugin {

    public static final String EXTENSION_POINT_ID = "com.talnoro.ghTester.editableresources"; //$NON-NLS-1$

    private final EditableResource m_prototype;
    private final EditableResourceTypeDescriptor m_descriptor;
    private final String m_fileExtension;
    private final EditStrategy m_editStrategy;

    public EditableResourcePlugin(final EditableResource prototype, final EditableResourceTypeDescriptor descriptor, final String fileExtension, final EditStrategy editStrategy) {
        m_prototype = prototype;
        m_descriptor = descriptor;
        m_fileExtension = fileExtension;
        m_editStrategy = editStrategy;
    }

    public EditableResource getPrototype() {
        return m_prototype;
    }

    public EditableResourceTypeDescriptor getDescriptor() {
        return m_descriptor;
    }

    public String getFileExtension() {
        return m_fileExtension;
    }

    public EditStrategy getEditStrategy() {
        return m_editStrategy;
    }
}
