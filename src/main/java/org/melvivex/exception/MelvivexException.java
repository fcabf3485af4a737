/*
 * Unchecked exception built from either a message or a wrapped cause.
 */
package org.melvivex.exception;

public class MelvivexException extends RuntimeException {

    public MelvivexException(String message) {
        super(message);
    }

    public MelvivexException(Throwable t) {
        super(t);
    }

}
