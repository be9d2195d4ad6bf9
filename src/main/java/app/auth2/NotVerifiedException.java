/*
 * AuthException subtype with a shared NOT_VERIFIED instance, built from the strings
 * NotVerifiedException and 80108, then 400, null and 8.
 */
package app.auth2;

public final class NotVerifiedException extends AuthException {

    public static final NotVerifiedException NOT_VERIFIED = new NotVerifiedException("NotVerifiedException", "80108", 400, null, 8);

    public NotVerifiedException(String str, String str2, int i, Throwable th, int i2) {
        super(str, str2, i, th, i2);
    }
}
