// Stand-in for the host tool's API.
package com.talnoro.ghTester.component.model;

import org.eclipse.core.runtime.IAdaptable;

public class InputResourceSelectionModel {

    public InputResourceSelectionModel(final IAdaptable input) {
    }
}
