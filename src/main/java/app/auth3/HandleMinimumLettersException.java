/*
 * A handle exception with one shared instance: the code equals the class name, the message is
 * empty, the status is 0 and there is no cause.
 */
package app.auth3;

public final class HandleMinimumLettersException extends HandleException {
    public static final HandleMinimumLettersException instance = new HandleMinimumLettersException("HandleMinimumLettersException", "", 0, null, 12);

    public HandleMinimumLettersException(String code, String message, int status, Throwable cause, int flags) {
        super(code, message, status, cause, flags);
    }
}
