/*
 * AuthException subtype whose shared NOT_AUTHORIZED instance is thrown by FetchIdTokenFunction
 * when no user or ID-token task is available.
 */
package app.auth2;

public final class NotAuthorizedException extends AuthException {

    public static final NotAuthorizedException NOT_AUTHORIZED = new NotAuthorizedException("NotAuthorizedException", "80401", 400, null, 8);

    public NotAuthorizedException(String str, String str2, int i, Throwable th, int i2) {
        super(str, str2, i, th, i2);
    }
}
