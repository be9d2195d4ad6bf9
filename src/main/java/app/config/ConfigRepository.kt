package app.config

import app.config2.RemoteConfigSource
import app.config2.VersionChecker
import app.config2.fetch
import app.config2.minimumVersionCode
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The configuration repository the main screen reads for forced updates: the remote config source
 * (fetched at launch, watched for config updates) and the installed version code of
 * [versionChecker] (VersionChecker logs as "ConfigurationRepository").
 */
class ConfigRepository internal constructor(
    private val versionChecker: VersionChecker,
    remoteConfigSource: RemoteConfigSource,
) {
    /** The remote config, with its fetch and the minimum version it asks for. */
    val configSource: ConfigSource = ConfigSource(remoteConfigSource)

    /** Whether the installed version is below [minimumVersionCode]. */
    fun isUpdateRequired(minimumVersionCode: Int): Boolean =
        versionChecker.getVersionCode2() < minimumVersionCode

    class ConfigSource internal constructor(private val source: RemoteConfigSource) {
        val remoteConfig: FirebaseRemoteConfig get() = source.remoteConfig

        /** Fetches (cached for 3 hours) and activates the remote config. */
        suspend fun fetch() = source.fetch()

        /** The version code below which an update is forced; null when none is forced. */
        fun minimumVersionCode(): Int? = source.minimumVersionCode()
    }
}
