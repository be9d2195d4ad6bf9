/*
 * Forwards crash reporting calls to Firebase Crashlytics, resolving the instance through the
 * injected provider on each call; logMessage writes to both the app's debug logger and the
 * Crashlytics log.
 */
package analytics

import app.analytics.CrashBackend
import app.services.AppServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Lazy as LazyProvider

// Crash backend backed by Firebase Crashlytics
class CrashlyticsService(
    private val crashlyticsInstance: LazyProvider<*>
) : CrashBackend {

    fun getCrashlytics(): FirebaseCrashlytics {
        return crashlyticsInstance.get() as FirebaseCrashlytics
    }

    override fun setUserId2(userId: String) { getCrashlytics().setUserId(userId) }
    override fun recordException2(throwable: Throwable) { getCrashlytics().recordException(throwable) }
    /**
     * key!! throws NullPointerException on a null key before Crashlytics is reached.
     */
    override fun setCustomKey2(key: String?, value: String) { getCrashlytics().setCustomKey(key!!, value) }
    override fun log2(message: String) { getCrashlytics().log(message) }
    override fun logMessage(tag: String, message: String) {
        AppServices.logger().debug(tag, message)
        // Tag and message are joined, e.g. "Net" and "timeout" give "Net: timeout".
        log2("$tag: $message")
    }
    override fun logException(tag: String, e: Throwable) { getCrashlytics().recordException(e) }
}
