/*
 * Reads the installed app's version code from the package manager and compares it with the
 * build-time constant. Any mismatch is reported to the crash backend and to the log. If reading
 * fails, the build-time value is returned instead.
 */
package app.config2

import android.content.Context
import android.os.Build
import app.analytics.CrashBackend
import app.main.AppLogger

class VersionChecker internal constructor(
    private val appContext: Context,
    internal val itemStore: ItemStore,
    private val remoteConfigSource: RemoteConfigSource,
    private val crashReporter: CrashBackend
) {

    fun getVersionCode2()= runCatching {
        // From API 28 (P) the long version code is used and truncated to Int, while older releases
        // read the int field.
        val versionCode = appContext.packageManager.getPackageInfo(
            appContext.packageName,
            0
        ).let { pInfo ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo.longVersionCode.toInt() else pInfo.versionCode
        }
        if (BuildConfig.VERSION_CODE != versionCode) {
            crashReporter.recordException(
                IllegalStateException(
                    "BuildConfig version ${BuildConfig.VERSION_CODE} and real version =${versionCode} are different"
                )
            )
            AppLogger.error(
                "ConfigurationRepository",
                "getVersionCode() called BuildConfig version ${BuildConfig.VERSION_CODE} and real version =${versionCode} are different"
            )
        }
        // A mismatch does not change the result, because the package manager's value is returned.
        versionCode
    }.getOrElse { BuildConfig.VERSION_CODE }

}
