/*
 * Defines a stateless error reused through INSTANCE; every instance compares equal to every other,
 * shares one hash code and prints as its bare name.
 */
package app.auth6;

import app.collector.ApiException;

public final class InvalidEmailError extends ApiException {

    public static final InvalidEmailError INSTANCE;

    static {
        InvalidEmailError invalidEmailError = new InvalidEmailError("InvalidEmailError", "", 0, null, 12);
        INSTANCE = invalidEmailError;
    }

    public InvalidEmailError(String name, String message, int code, Throwable cause, int defaultsMask) {
        super(name, message, code, cause, defaultsMask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the type, so any two InvalidEmailError objects are equal, which
        // agrees with the constant hashCode.
        if (!(obj instanceof InvalidEmailError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1107790080;
    }

    public final String toString() {
        return "InvalidEmailError";
    }
}
