/*
 * Forwards each static call, tag first, to the matching method of the logger that
 * LoggerProvider.get() returns at call time, so Java callers need no instance.
 */
package app.logging

/** Static logging calls on the app's logger (tag first). */
object Logger {
    /**
     * Uses the throwable's message as the log text, or an empty one when the message is null, and
     * passes the throwable along.
     */
    @JvmStatic
    fun e(tag: String, throwable: Throwable) =
        LoggerProvider.get().errorWithThrowable(tag, throwable.message.orEmpty(), throwable)

    @JvmStatic
    fun e(tag: String, message: String) = LoggerProvider.get().error(tag, message)

    @JvmStatic
    fun w(tag: String, message: String) = LoggerProvider.get().warn(tag, message)

    @JvmStatic
    fun i(tag: String, message: String) = LoggerProvider.get().i(tag, message)

    @JvmStatic
    fun d(tag: String, message: String) = LoggerProvider.get().debug(tag, message)

    @JvmStatic
    fun v(tag: String, message: String) = LoggerProvider.get().v(tag, message)

    @JvmStatic
    fun log(tag: String, message: String) = LoggerProvider.get().log(tag, message)
}
