// Stand-in for the host tool's API.
package com.talnoro.ghTester.component.ui;

public enum ComponentNodeType {
    CompositeItem
}
