/*
 * A handle exception exposed as one shared instance: the code is the class name, the message is
 * empty, the status is 0 and there is no cause.
 */
package app.auth3;

public final class HandleMinimumCharactersException extends HandleException {
    public static final HandleMinimumCharactersException instance = new HandleMinimumCharactersException("HandleMinimumCharactersException", "", 0, null, 12);

    public HandleMinimumCharactersException(String code, String message, int status, Throwable cause, int flags) {
        super(code, message, status, cause, flags);
    }
}
