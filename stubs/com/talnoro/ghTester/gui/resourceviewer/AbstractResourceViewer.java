// Stand-in for the host tool's API.
package com.talnoro.ghTester.gui.resourceviewer;

import com.talnoro.eclipse.ui.IWorkbenchPartSite;
import com.talnoro.ghTester.gui.EditableResource;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;

public abstract class AbstractResourceViewer<T extends EditableResource> implements ResourceViewer<T> {

    private final T m_resource;
    private final List<Runnable> m_dirtyListeners = new ArrayList<>();
    private IAdaptable m_input;

    protected AbstractResourceViewer(final T resource) {
        m_resource = resource;
    }

    public T getResource() {
        return m_resource;
    }

    @Override
    public void init(final IAdaptable part, final IWorkbenchPartSite site) {
        m_input = part;
    }

    public IAdaptable getInput() {
        return m_input;
    }

    @Override
    public List<String> getReferencedIDs() {
        return new ArrayList<>();
    }

    @Override
    public void addDirtyListener(final Runnable listener) {
        m_dirtyListeners.add(listener);
    }

    protected void fireDirty() {
        for (final Runnable listener : m_dirtyListeners) {
            listener.run();
        }
    }

    @Override
    public void dispose() {
        m_dirtyListeners.clear();
    }
}
