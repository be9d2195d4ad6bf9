/*
 * An ApiException exposed as a shared instance with code "UserCancelledAuthentication", an empty
 * message and status 0. Equality depends on type alone.
 */
package app.auth3;

import app.collector.ApiException;

public final class UserCancelledGoogleAuthentication extends ApiException {
    public static final UserCancelledGoogleAuthentication instance = new UserCancelledGoogleAuthentication("UserCancelledAuthentication", "", 0, null, 12);

    public UserCancelledGoogleAuthentication(String code, String message, int status, Throwable cause, int flags) {
        super(code, message, status, cause, flags);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCancelledGoogleAuthentication)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash matches the type-only equals, so every instance hashes the same.
        return -1518327048;
    }

    @Override
    public final String toString() {
        // Returns the class name, which differs from the code string the instance carries.
        return "UserCancelledGoogleAuthentication";
    }
}
