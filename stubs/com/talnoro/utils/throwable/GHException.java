// Stand-in for the host tool's API.
package com.talnoro.utils.throwable;

@SuppressWarnings("serial")
public class GHException extends Exception {

    public GHException(final String message) {
        super(message);
    }
}
