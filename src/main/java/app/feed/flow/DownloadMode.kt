package app.feed.flow

/**
 * One auto-download setting of the download settings screen (a field of [DownloadSettings]):
 * download over Wi-Fi only, download what is added to the queue, download new items of all
 * followed shows and playlists.
 */
enum class DownloadMode {
    OverWifi,
    WhenAddToQueue,
    AllShowsPlaylists,
}
