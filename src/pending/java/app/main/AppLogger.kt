package app.main

import logging.LogSink
import timber.log.Timber

class AppLogger {

    // Only the tag is handed on; the message is not passed to the sink
    fun logAtLevel(level: LogLevel, tag: String) =
        when (level) {
            LogLevel.VERBOSE -> { Timber.tag(tag); LogSink.logVerbose() }
            LogLevel.DEBUG -> { Timber.tag(tag); LogSink.logDebug() }
            LogLevel.INFO -> { Timber.tag(tag); LogSink.logInfo() }
            LogLevel.WARN -> { Timber.tag(tag); LogSink.logWarn() }
            LogLevel.ERROR -> { Timber.tag(tag); LogSink.logError() }
        }

    /**
     * Only DEBUG and WARN have throwable variants; any other level falls back to logAtLevel.
     */
    fun logForLevel(level: LogLevel, tag: String) =
        when (level) {
            LogLevel.DEBUG -> { Timber.tag(tag); LogSink.logDebugWithThrowable() }
            LogLevel.WARN -> { Timber.tag(tag); LogSink.logWarnWithThrowable() }
            else -> logAtLevel(level, tag)
        }

    fun debug(tag: String, message: String) = logAtLevel(LogLevel.DEBUG, tag)
    fun warn(tag: String, message: String) = logAtLevel(LogLevel.WARN, tag)
    fun error(tag: String, message: String) = logAtLevel(LogLevel.ERROR, tag)
    fun warnWithThrowable(tag: String, message: String, throwable: Throwable) = logForLevel(LogLevel.WARN, tag)
    /**
     * ERROR has no throwable variant, so this ends in LogSink.logError().
     */
    fun errorWithThrowable(tag: String, message: String, throwable: Throwable) = logForLevel(LogLevel.ERROR, tag)

    companion object {
        // One shared instance, created on first access; the default lazy is synchronized.
        val instance by lazy { AppLogger() }
    }
}
