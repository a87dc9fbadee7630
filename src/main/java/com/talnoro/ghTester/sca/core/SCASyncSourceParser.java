/*
 * Defines how a model URI and the composites the user selected become SyncResults. Progress is
 * reported through the monitor, and failures are signalled with SyncException.
 */
package com.talnoro.ghTester.sca.core;

import com.talnoro.ghTester.synchronisation.model.SyncResults;
import com.talnoro.ghTester.synchronisation.model.SyncSourceParserContext;
import com.talnoro.ghTester.synchronisation.model.exceptions.SyncException;

import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;

public interface SCASyncSourceParser {

    public SyncResults parse(final String modelURI, final Collection<SCASyncComposite> selectedComposites, final SyncSourceParserContext context, final IProgressMonitor monitor) throws SyncException;

}
