package app.download2

/**
 * Which track of a playable media item a download fetches: its default audio or the version with
 * the music removed (stored in the musicfree_* columns and under the music-removed file name).
 */
enum class DownloadType {
    DEFAULT,
    MUSIC_REMOVED,
}
