/*
 * AuthException subtype with one shared instance, INVALID_OTP, built with an empty second string,
 * 401, null and 8.
 */
package app.auth2;

public final class InvalidOtpException extends AuthException {

    public static final InvalidOtpException INVALID_OTP = new InvalidOtpException("INVALID_OTP", "", 401, null, 8);

    public InvalidOtpException(String str, String str2, int i, Throwable th, int i2) {
        super(str, str2, i, th, i2);
    }
}
