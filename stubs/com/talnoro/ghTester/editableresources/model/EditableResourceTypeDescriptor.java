// Stand-in for the host tool's API.
package com.talnoro.ghTester.editableresources.model;

public interface EditableResourceTypeDescriptor {

    String getDisplayDescription();

    String getDisplayType();

    String getDisplayTypeForTitle();

    String getNewItemText();

    String getGroupName();

    /** @return the icon's path on the classpath */
    String getIconURL();
}
