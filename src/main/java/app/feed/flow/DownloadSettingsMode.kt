package app.feed.flow

import kotlinx.serialization.Serializable

/**
 * The single download mode of the old download experience (stored by name under
 * "user_downloads_settings"); MigrateOldDownloadExperienceSettings turns it into DownloadSettings.
 */
@Serializable
enum class DownloadSettingsMode {
    SaveData,
    SaveStorage,
    Off,
}
