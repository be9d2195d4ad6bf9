package app.auth2;

public final class UnknownAuthException extends AuthException {

    /**
     * One shared instance whose name and code are both empty, with status 401.
     */
    public static final UnknownAuthException UNKNOWN = new UnknownAuthException("", "", 401, null, 8);

    public UnknownAuthException(String str, String str2, int i, Throwable th, int i2) {
        super(str, str2, i, th, i2);
    }
}
