package app.auth2;

import app.collector.ApiException;

public abstract class AuthException extends ApiException {
    public static final int DEFAULT_CODE;

    /**
     * No signed-in user or no ID token could be had; the same failure FetchIdTokenFunction reports with
     * NotAuthorizedException.NOT_AUTHORIZED (a separate instance, so class initialisation order does not matter).
     */
    public static final AuthException MISSING_TOKEN = new NotAuthorizedException("NotAuthorizedException", "80401", 400, null, 8);

    static {
        // Because this is assigned in a static block, it is not a compile-time constant and is
        // never inlined.
        DEFAULT_CODE = 0;
    }

    public AuthException(String str, String str2, int i, Throwable th, int i2) {
        super(str, str2, i, th, i2);
    }
}
