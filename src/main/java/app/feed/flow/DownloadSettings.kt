package app.feed.flow

/**
 * The auto-download settings (AutoDownloadSettingsRepository keys AUTO_DOWNLOAD_OVER_WIFI_SETTINGS,
 * AUTO_DOWNLOAD_WHEN_ADD_TO_QUEUE_SETTINGS, AUTO_DOWNLOAD_ALL_SHOWS_PLAYLISTS_SETTINGS).
 */
data class DownloadSettings(
    val overWifi: Boolean,
    val whenAddToQueue: Boolean,
    val allShowsPlaylists: Boolean,
) {
    /** True when the new items of all followed shows and playlists are downloaded automatically. */
    val enabled: Boolean get() = allShowsPlaylists
}
