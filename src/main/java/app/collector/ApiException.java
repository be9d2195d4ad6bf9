/*
 * Abstract Throwable carrying an error code, a message and a status code along with its cause; the
 * Throwable message is the cause's message (null when there is no cause), not the message field.
 */
package app.collector;

public abstract class ApiException extends Throwable {
	public final String code;

	@Override
	public Throwable getCause() {
		return this.cause;
	}

	public final Throwable cause;

	public final String message;
	public final int statusCode;

	/**
	 * Applies the defaults selected by {@code defaults}: bit 4 uses status code 400, bit 8 drops the cause.
	 */
    public ApiException(String code, String message, int statusCode, Throwable cause, int defaults) {
        // Example: defaults 12 sets both bits, giving status 400 and no cause; defaults 0 passes
        // statusCode and cause through unchanged.
        this(code, message, (defaults & 4) != 0 ? 400 : statusCode, (defaults & 8) != 0 ? null : cause);
    }

    public ApiException(
                        final  String code,
                        final  String message,
                        final  int statusCode,
                        final  Throwable cause
	) {
		super(cause != null ? cause.getMessage() : null, cause);
		this.code = code;
		this.message = message;
		this.statusCode = statusCode;
		this.cause = cause;
	}

} //end class
