package app.config2

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.tasks.await

/** Fetches the remote config (cached for 3 hours) and activates it. */
internal suspend fun RemoteConfigSource.fetch() {
    remoteConfig.fetch(TimeUnit.HOURS.toSeconds(3)).await()
    remoteConfig.activate().await()
}

/**
 * The version code below which an update is forced, read from [RemoteConfigSource.versionKey];
 * null when the value is empty or does not ask for a forced update.
 */
internal fun RemoteConfigSource.minimumVersionCode(): Int? {
    val value = remoteConfig.getString(versionKey)
    if (value.isBlank()) return null
    val config = json.decodeFromString(ForceUpdateConfigResponse.serializer(), value)
    return config.latestVersion.takeIf { config.needForceUpdate }
}
