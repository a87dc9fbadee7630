// Stand-in for the host tool's API.
package com.talnoro.ghTester.synchronisation.model;

import com.talnoro.ghTester.synchronisation.model.exceptions.SyncException;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public interface SyncSourceParser {

    SyncResults parse(SyncSourceParserContext context, IProgressMonitor monitor, List<SyncResults> dependencies) throws SyncException;
}
