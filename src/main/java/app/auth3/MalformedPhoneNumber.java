/*
 * An ApiException whose shared instance uses "invalid_string" as both code and message, with
 * status 400. Any two instances compare equal.
 */
package app.auth3;

import app.collector.ApiException;

public final class MalformedPhoneNumber extends ApiException {
    public static final MalformedPhoneNumber instance = new MalformedPhoneNumber("invalid_string", "invalid_string", 400, null, 8);

    public MalformedPhoneNumber(String code, String message, int status, Throwable cause, int flags) {
        super(code, message, status, cause, flags);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the type is checked, so instances with different codes, messages or statuses still
        // count as equal. The fixed hashCode keeps this consistent.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MalformedPhoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1354443013;
    }

    @Override
    public final String toString() {
        return "MalformedPhoneNumber";
    }
}
