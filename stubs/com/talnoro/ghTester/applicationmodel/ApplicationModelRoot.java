// Stand-in for the host tool's API.
package com.talnoro.ghTester.applicationmodel;

public enum ApplicationModelRoot {
    LOGICAL
}
