/*
 * Registers SCA container support with the plugin host. The m_extensions array pairs each host
 * extension point with a local id, and getInstance turns that id back into a newly built extension
 * object on each call. The ids in the array and the strings tested in getInstance must stay in
 * step, because an id with no matching branch, or a null id, gives null. Every extension except
 * the editable-resource one is keyed on SCAContainerResource.TEMPLATE_TYPE, so all of them attach
 * to the same resource type.
 */
package com.talnoro.ghTester.sca;

import com.talnoro.a3.plugins.A3Extension;
import com.talnoro.a3.plugins.A3Plugin;
import com.talnoro.ghTester.applicationmodel.ApplicationModelRoot;
import com.talnoro.ghTester.applicationmodel.extensions.ApplicationModelPlugin;
import com.talnoro.ghTester.component.extensions.ComponentTreeModelPlugin;
import com.talnoro.ghTester.component.ui.ComponentNodeType;
import com.talnoro.ghTester.domainmodel.extensions.DomainModelLogicalItemPlugin;
import com.talnoro.ghTester.editableresources.extensions.EditableResourcePlugin;
import com.talnoro.ghTester.gui.EditStrategy;
import com.talnoro.ghTester.sca.core.SCAContainerResource;
import com.talnoro.ghTester.sca.core.SCAContainerResourceDescriptor;
import com.talnoro.ghTester.sca.nls.GHMessages;
import com.talnoro.ghTester.sca.sync.SCAContainerSyncSourceFactory;
import com.talnoro.ghTester.synchronisation.extensions.SyncExtension;

import java.util.Arrays;

public class SCAPlugin extends A3Plugin {

    private final String      DESCRIPTION = GHMessages.SCAPlugin_ritSCAPlugin;
    /**
     * Each second argument is the key that getInstance compares against. If an id is renamed here
     * but not there, that extension is still listed but getInstance returns null for it.
     */
    private final A3Extension m_extensions[] = new A3Extension[] {
        new A3Extension(EditableResourcePlugin.EXTENSION_POINT_ID,     "sca.resource"),
        new A3Extension(ApplicationModelPlugin.EXTENSION_POINT_ID,     "sca.appmodel"),
        new A3Extension(ComponentTreeModelPlugin.EXTENSION_POINT_ID,   "sca.comp"),
        new A3Extension(DomainModelLogicalItemPlugin.EXTENSION_POINT_ID,	"sca.domain"),
        new A3Extension(SyncExtension.EXTENSION_POINT_ID,              "sca.sync")
	};

    @Override
    public String getDescription() {
        return DESCRIPTION;
    }

    @Override
    public Iterable<A3Extension> getExtensions() {
        // Arrays.asList gives a fixed-size view backed by the array. Calling add or remove on it
        // throws UnsupportedOperationException.
        return Arrays.asList(m_extensions);
    }

    @Override
    public Object getInstance (final String extensionID) {

        // This guard must run first, because each test below calls equals on extensionID.
        if (extensionID == null) {
            return null;
        }

        if (extensionID.equals("sca.resource")) {
            // The resource passed here has no project. SCAContainerResource.create(Project)
            // returns a new instance bound to a real project.
            return new EditableResourcePlugin(
                new SCAContainerResource(null),
                new SCAContainerResourceDescriptor(),
                "sca",
                EditStrategy.LOGICAL_VIEW);
        }

        if (extensionID.equals("sca.appmodel")) {
            return new ApplicationModelPlugin(SCAContainerResource.TEMPLATE_TYPE,
                                              ApplicationModelRoot.LOGICAL);
        }

        if (extensionID.equals("sca.domain")) {
            return new DomainModelLogicalItemPlugin(SCAContainerResource.TEMPLATE_TYPE);
        }

        if (extensionID.equals("sca.comp")) {
            return new ComponentTreeModelPlugin(SCAContainerResource.TEMPLATE_TYPE,
                                                ComponentNodeType.CompositeItem);
        }

        if (extensionID.equals("sca.sync")) {
            return new SyncExtension(SCAContainerResource.TEMPLATE_TYPE,
                                     new SCAContainerSyncSourceFactory());
        }

        // Any id not tested above gives null, for example an id added to m_extensions without a
        // matching branch here.
        return null;
    }
}
