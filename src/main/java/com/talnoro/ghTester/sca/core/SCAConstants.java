/*
 * Holds the coverage type name that the SCA coverage report panel reports.
 */
package com.talnoro.ghTester.sca.core;

public interface SCAConstants   {
    public static final String COVERAGE_TYPE = "SCA"; //$NON-NLS-1$
}
