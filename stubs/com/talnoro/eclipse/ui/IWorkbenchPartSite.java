// Stand-in for the host tool's API.
package com.talnoro.eclipse.ui;

public interface IWorkbenchPartSite {
}
