/*
 * Converts the single download mode stored by the old download experience into the three-flag
 * DownloadSettings as a splash startup step. The flow reads the legacy preference and stops early
 * when nothing can be read. Otherwise it builds the new settings, logs them, deletes the old key,
 * then saves through the channel holder's local data source.
 */
package app.migration

import app.feed.flow.DownloadSettings
import app.feed.flow.DownloadSettingsMode
import app.services.AppServices
import app.startup.SplashInitializable
import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class MigrateOldDownloadExperienceSettings(
    val userRepository: app.channel.ChannelHolder
) : d_2(),
    SplashInitializable {

    override fun id(): String = "MigrateOldDownloadExperienceSettings"

    override fun invoke(): Flow<Unit> {
        // Wrapping the block with asFlow makes the migration lazy, so nothing runs until the
        // returned flow is collected.
        return suspend {
            val preferences = userRepository.localDataSource.preferences
            // Read the mode stored by the old download experience; read errors are treated as "nothing stored"
            val legacyMode = preferences.getDataStore().data
                .map { data -> preferences.getItem(data, "user_downloads_settings") }
                .map { stored -> stored?.let { DownloadSettingsMode.valueOf(it) } }
                .catch { }
                .firstOrNull()
                ?: return@suspend

            // SaveData maps to (true, true, true), SaveStorage to (false, true, false) and Off to
            // all false, in constructor order.
            val isOff = legacyMode == DownloadSettingsMode.Off
            val settings = DownloadSettings(
                legacyMode == DownloadSettingsMode.SaveData,
                !isOff,
                !(legacyMode == DownloadSettingsMode.SaveStorage || isOff)
            )
            AppServices.logger().debug(
                "MigrateOldDownloadExper",
                "invoke() called legacy=$legacyMode new=$settings"
            )

            // Failing to remove the old entry must not stop the new settings from being saved
            runCatching {
                // Collecting the first value waits for the removal flow before the save below
                // runs.
                userRepository.localDataSource.preferences.removeItem("user_downloads_settings").firstOrNull()
            }
            userRepository.localDataSource.saveDownloadSettings(settings)
        }.asFlow()
    }
}
