/*
 * Checked exception for the push library; its four constructors pass message and cause straight to
 * Exception.
 */
package io.boxcar.push;

/**
 * Basic exception class.
 */
public class BXCException extends Exception {

    public BXCException() {
    }

    public BXCException(String message) {
        super(message);
    }

    public BXCException(String message, Throwable cause) {
        super(message, cause);
    }

    public BXCException(Throwable cause) {
        super(cause);
    }

}
