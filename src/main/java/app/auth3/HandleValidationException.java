/*
 * A handle exception offered as a single shared instance, with the class name as its code, an
 * empty message and status 0.
 */
package app.auth3;

public final class HandleValidationException extends HandleException {
    public static final HandleValidationException instance = new HandleValidationException("HandleValidationException", "", 0, null, 12);

    public HandleValidationException(String code, String message, int status, Throwable cause, int flags) {
        super(code, message, status, cause, flags);
    }
}
