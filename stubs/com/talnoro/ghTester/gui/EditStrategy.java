// Stand-in for the host tool's API.
package com.talnoro.ghTester.gui;

public enum EditStrategy {
    LOGICAL_VIEW
}
