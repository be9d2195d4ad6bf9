package serialization.hash

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.main.AppLogger

/**
 * Small shared helpers the compiled build merged into one holder: hashCode steps of the data
 * classes, reads of a string preference, log lines and closing.
 */
object HashUtils {

    // hashCode steps: (hash so far + hash of the field) * multiplier
    @JvmStatic fun combine(hash: Int, value: Boolean, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
    @JvmStatic fun combine(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
    @JvmStatic fun combineBoolean(hash: Int, value: Boolean, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
    @JvmStatic fun f(hash: Int, value: Boolean, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** The string stored under [key] in [preferences]; throws NullPointerException([message]) when absent. */
    @JvmStatic fun readValue(key: String, preferences: Any?, message: String): Any =
        (preferences as Preferences)[stringPreferencesKey(key)] ?: throw NullPointerException(message)

    @JvmStatic fun getNonNull(key: String, preferences: Any?, message: String): Any = readValue(key, preferences, message)

    // "prefix + value" logged under tag
    @JvmStatic fun logMessage(prefix: String, value: Any?, logger: AppLogger, tag: String) = logger.debug(tag, prefix + value)
    @JvmStatic fun logWithValue(prefix: String, value: Any?, logger: AppLogger, tag: String) = logger.debug(tag, prefix + value)
    @JvmStatic fun logWithPrefix(prefix: String, value: Any?, logger: AppLogger, tag: String) = logger.debug(tag, prefix + value)
    @JvmStatic fun logWithContext(prefix: String, value: Any?, logger: AppLogger, tag: String) = logger.debug(tag, prefix + value)
    @JvmStatic fun logWithHash(prefix: String, value: Any?, logger: AppLogger, tag: String) = logger.debug(tag, prefix + value)

    @JvmStatic fun log(tag: String, message: String) = AppLogger.instance.debug(tag, message)
    @JvmStatic fun debug(tag: String, message: String) = AppLogger.instance.debug(tag, message)
    @JvmStatic fun logDebug(tag: String, message: String) = AppLogger.instance.debug(tag, message)
    @JvmStatic fun logInfo(tag: String, message: String) = AppLogger.instance.i(tag, message)
    @JvmStatic fun v(tag: String, message: String) = AppLogger.instance.v(tag, message)

    @JvmStatic fun close(closeable: AutoCloseable) = closeable.close()

    /** [message] logged under [tag] by the shared logger. */
    @JvmStatic fun logMessage(tag: String, message: String) = AppLogger.instance.debug(tag, message)
}
