// Stand-in for the host tool's API.
package com.talnoro.ghTester.environment;

public class EnvironmentRegistry {

    private final Environment m_environment = new Environment();

    /** @return the current environment */
    public Environment getEnvironment() {
        return m_environment;
    }
}
