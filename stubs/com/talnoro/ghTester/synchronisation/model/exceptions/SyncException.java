// Stand-in for the host tool's API.
package com.talnoro.ghTester.synchronisation.model.exceptions;

import com.talnoro.utils.throwable.GHException;

@SuppressWarnings("serial")
public class SyncException extends GHException {

    public SyncException(final String sourceID, final String message) {
        super(message);
    }
}
