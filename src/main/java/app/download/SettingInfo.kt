package app.download

/** The title and explanation the download settings screen shows for each auto-download setting (DownloadMode). */
enum class SettingInfo(val title: String, val description: String) {
    OverWifi("Download over Wi-Fi only", "Automatic downloads wait for a Wi-Fi connection."),
    WhenAddToQueue("Download when added to queue", "Episodes you add to your queue are downloaded."),
    AllShowsPlaylists("Download new episodes", "New episodes of the shows and playlists you follow are downloaded."),
}
