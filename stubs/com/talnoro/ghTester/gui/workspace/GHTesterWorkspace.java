// Stand-in for the host tool's API.
package com.talnoro.ghTester.gui.workspace;

public interface GHTesterWorkspace {
}
