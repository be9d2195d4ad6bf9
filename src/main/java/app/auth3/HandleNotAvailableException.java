/*
 * A handle exception offered as a single shared instance, with the class name as its code, an
 * empty message and status 0.
 */
package app.auth3;

public final class HandleNotAvailableException extends HandleException {
    public static final HandleNotAvailableException instance = new HandleNotAvailableException("HandleNotAvailableException", "", 0, null, 12);

    public HandleNotAvailableException(String code, String message, int status, Throwable cause, int flags) {
        super(code, message, status, cause, flags);
    }
}
