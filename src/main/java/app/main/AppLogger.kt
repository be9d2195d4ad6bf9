/*
 * Routes every logging call through a single level dispatch. Each named entry point, short or
 * long, ends in logAtLevel or logForLevel, which set the Timber tag and then call the LogSink
 * method chosen by the level. The companion creates one shared instance lazily. Its class-level
 * functions forward to that instance, so static-style calls and instance calls take the same path.
 */
package app.main

import logging.LogSink
import timber.log.Timber

class AppLogger {

    // Only the tag is handed on; the message is not passed to the sink
    fun logAtLevel(level: LogLevel, tag: String) =
        when (level) {
            // Timber.tag applies only to the next Timber log call on the current thread, so each
            // branch sets the tag and then calls the sink straight away.
            LogLevel.VERBOSE -> { Timber.tag(tag); LogSink.logVerbose() }
            LogLevel.DEBUG -> { Timber.tag(tag); LogSink.logDebug() }
            LogLevel.INFO -> { Timber.tag(tag); LogSink.logInfo() }
            LogLevel.WARN -> { Timber.tag(tag); LogSink.logWarn() }
            LogLevel.ERROR -> { Timber.tag(tag); LogSink.logError() }
        }

    /**
     * Only DEBUG and WARN reach the ...WithThrowable sink calls. Every other level falls back to
     * logAtLevel. For example, errorWithThrowable passes ERROR, takes the else branch and ends in
     * LogSink.logError().
     */
    fun logForLevel(level: LogLevel, tag: String) =
        when (level) {
            LogLevel.DEBUG -> { Timber.tag(tag); LogSink.logDebugWithThrowable() }
            LogLevel.WARN -> { Timber.tag(tag); LogSink.logWarnWithThrowable() }
            else -> logAtLevel(level, tag)
        }

    /**
     * Each helper fixes one level and hands the tag to logAtLevel.
     */
    fun debug(tag: String, message: String) = logAtLevel(LogLevel.DEBUG, tag)
    fun warn(tag: String, message: String) = logAtLevel(LogLevel.WARN, tag)
    fun error(tag: String, message: String) = logAtLevel(LogLevel.ERROR, tag)
    fun warnWithThrowable(tag: String, message: String, throwable: Throwable) = logForLevel(LogLevel.WARN, tag)
    fun errorWithThrowable(tag: String, message: String, throwable: Throwable) = logForLevel(LogLevel.ERROR, tag)

    // The other names and levels callers use
    fun d(tag: String, message: String) = debug(tag, message)
    /**
     * Verbose and info have no longer-named base, so verbose and info delegate to v and i.
     */
    fun v(tag: String, message: String) = logAtLevel(LogLevel.VERBOSE, tag)
    fun verbose(tag: String, message: String) = v(tag, message)
    fun i(tag: String, message: String) = logAtLevel(LogLevel.INFO, tag)
    fun info(tag: String, message: String) = i(tag, message)
    fun w(tag: String, message: String) = warn(tag, message)
    fun e(tag: String, message: String) = error(tag, message)
    /**
     * This overload, error with a throwable, exception and logError all go through
     * errorWithThrowable, and so through the ERROR fallback in logForLevel.
     */
    fun e(tag: String, message: String, throwable: Throwable) = errorWithThrowable(tag, message, throwable)
    fun error(tag: String, message: String, throwable: Throwable) = errorWithThrowable(tag, message, throwable)
    fun log(tag: String, message: String) = debug(tag, message)
    fun exception(tag: String, message: String, throwable: Throwable) = errorWithThrowable(tag, message, throwable)
    fun logError(tag: String, message: String, throwable: Throwable) = errorWithThrowable(tag, message, throwable)

    companion object {
        // Kotlin's lazy uses its synchronized mode by default, so the first access from any thread
        // creates the one shared AppLogger. @JvmField exposes the holder as a static field.
        @JvmField val lazyInstance: Lazy<AppLogger> = lazy { AppLogger() }
        // Delegates to lazyInstance, so this and every alias below return the same object.
        val instance by lazyInstance

        // Other names of the same shared instance and its holder
        val logger: AppLogger @JvmName("loggerValue") get() = instance
        val shared: Lazy<AppLogger> get() = lazyInstance
        val instanceLazy: Lazy<AppLogger> get() = lazyInstance
        // The renames keep the JVM names apart from the getters that the logger and instance
        // properties compile to, getLogger and getInstance.
        @JvmName("obtainLogger") fun getLogger(): AppLogger = instance
        @JvmName("obtainInstance") fun getInstance(): AppLogger = instance
        fun get(): AppLogger = instance

        // Called on the class itself: each passes on to the shared instance
        fun debug(tag: String, message: String) = instance.debug(tag, message)
        fun d(tag: String, message: String) = instance.debug(tag, message)
        fun v(tag: String, message: String) = instance.v(tag, message)
        fun i(tag: String, message: String) = instance.i(tag, message)
        fun info(tag: String, message: String) = instance.i(tag, message)
        fun log(tag: String, message: String) = instance.debug(tag, message)
        fun warn(tag: String, message: String) = instance.warn(tag, message)
        fun w(tag: String, message: String) = instance.warn(tag, message)
        fun warnWithThrowable(tag: String, message: String, throwable: Throwable) = instance.warnWithThrowable(tag, message, throwable)
        fun error(tag: String, message: String) = instance.error(tag, message)
        fun e(tag: String, message: String) = instance.error(tag, message)
        fun error(tag: String, message: String, throwable: Throwable) = instance.errorWithThrowable(tag, message, throwable)
        fun errorWithThrowable(tag: String, message: String, throwable: Throwable) = instance.errorWithThrowable(tag, message, throwable)
        fun exception(tag: String, message: String, throwable: Throwable) = instance.errorWithThrowable(tag, message, throwable)
        fun logError(tag: String, message: String, throwable: Throwable) = instance.errorWithThrowable(tag, message, throwable)
        // This uses the logger passed in, not the shared instance. A null value is appended as the
        // text "null", so ("size=", "3") gives "size=3" and ("size=", null) gives "size=null".
        fun logMessage(message: String, value: String?, logger: AppLogger, tag: String) = logger.debug(tag, message + value)
    }
}
