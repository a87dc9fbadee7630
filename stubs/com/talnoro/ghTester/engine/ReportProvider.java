// Stand-in for the host tool's API.
package com.talnoro.ghTester.engine;

import com.talnoro.ghTester.gui.EditableResource;
import com.talnoro.ghTester.runtime.jobs.ILaunch;
import com.talnoro.utils.throwable.GHException;

public interface ReportProvider {

    ILaunch createJob(EditableResource configurationResource) throws GHException;
}
