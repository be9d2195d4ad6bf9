/*
 * Bundles the remote config client with a Json parser that skips unknown keys and the key of the
 * version entry.
 */
package app.config2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json

internal class RemoteConfigSource(
    val remoteConfig: FirebaseRemoteConfig
) {
    val json = Json {
        ignoreUnknownKeys = true
    }
    val versionKey: String = "app_version_android"
}
