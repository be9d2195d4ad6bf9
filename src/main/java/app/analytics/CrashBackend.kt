package app.analytics

/**
 * The crash reporting backend (Crashlytics in analytics.CrashlyticsService; analytics.ServiceLocator
 * holds the app-wide instance). The abstract members are the ones CrashlyticsService implements;
 * the others are the names its callers use, passed on to them.
 */
interface CrashBackend {
    fun setUserId2(userId: String)
    fun recordException2(throwable: Throwable)
    fun setCustomKey2(key: String?, value: String)
    fun log2(message: String)
    fun logMessage(tag: String, message: String)
    fun logException(tag: String, e: Throwable)

    fun recordException(throwable: Throwable) = recordException2(throwable)
    fun reportException(throwable: Throwable) = recordException2(throwable)
    fun logException(e: Throwable) = recordException2(e)
    fun log(message: String) = log2(message)
    fun log(tag: String, message: String) = logMessage(tag, message)
    fun report(throwable: Throwable) = recordException2(throwable)
    fun setUserIdentifier(userId: String) = setUserId2(userId)
    fun setUserId(userId: String) = setUserId2(userId)
    fun setKey(key: String, value: String) = setCustomKey2(key, value)
    fun setCustomKeys(keys: Map<String, Any?>) = keys.forEach { (key, value) -> setCustomKey2(key, value.toString()) }
}
