/*
 * Supplies the display texts, group name and icon path for the SCA container resource type. The
 * texts come from GHMessages, while the group name and icon path are fixed strings. SCAPlugin
 * passes an instance of it together with the project-less prototype resource.
 */
package com.talnoro.ghTester.sca.core;

import com.talnoro.ghTester.editableresources.model.EditableResourceTypeDescriptor;
import com.talnoro.ghTester.sca.nls.GHMessages;

public class SCAContainerResourceDescriptor implements EditableResourceTypeDescriptor {

    @Override
    public String getDisplayDescription() {
        return GHMessages.SCAContainerResourceDescriptor_theConnectionToSCADomain;
    }

    @Override
    public String getDisplayType() {
        return GHMessages.SCAContainerResourceDescriptor_SCADomain;
    }

    @Override
    public String getDisplayTypeForTitle() {
        // The title uses the same text as the display type.
        return getDisplayType();
    }

    @Override
    public String getNewItemText() {
        return GHMessages.SCAContainerResourceDescriptor_SCADomainNewText;
    }

    @Override
    public String getGroupName() {
        return "General"; //$NON-NLS-1$
    }

    @Override
    public String getIconURL() {
        // A classpath-relative path to a 16x16 image.
        return "com/talnoro/ghTester/sca/images/16x16_scadomain.png"; //$NON-NLS-1$
    }

}
