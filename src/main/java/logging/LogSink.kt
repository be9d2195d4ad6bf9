package logging

import timber.log.Timber

/**
 * Where AppLogger's levels end: each call logs at its level under the one-shot tag that
 * AppLogger set just before with Timber.tag (the message is not handed on).
 */
object LogSink {
    @JvmStatic fun logVerbose() = Timber.v("")
    @JvmStatic fun logDebug() = Timber.d("")
    @JvmStatic fun logInfo() = Timber.i("")
    @JvmStatic fun logWarn() = Timber.w("")
    @JvmStatic fun logError() = Timber.e("")
    @JvmStatic fun logDebugWithThrowable() = Timber.d("")
    @JvmStatic fun logWarnWithThrowable() = Timber.w("")
}
