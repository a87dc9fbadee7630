// Stand-in for the host tool's API.
package com.talnoro.ghTester.project.core;

import com.talnoro.ghTester.applicationmodel.ApplicationModel;
import com.talnoro.ghTester.environment.EnvironmentRegistry;

public class Project {

    private final ApplicationModel m_applicationModel = new ApplicationModel();
    private final EnvironmentRegistry m_environmentRegistry = new EnvironmentRegistry();

    public ApplicationModel getApplicationModel() {
        return m_applicationModel;
    }

    public EnvironmentRegistry getEnvironmentRegistry() {
        return m_environmentRegistry;
    }
}
