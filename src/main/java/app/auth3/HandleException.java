/*
 * An abstract ApiException subtype for the handle exceptions. It forwards all five constructor
 * arguments unchanged.
 */
package app.auth3;

import app.collector.ApiException;

public abstract class HandleException extends ApiException {
    public HandleException(String code, String message, int status, Throwable cause, int flags) {
        super(code, message, status, cause, flags);
    }
}
