package app.playlist

/** A followed playlist id and whether its new-episode notifications are on. */
data class PlaylistIdWithNotification(val playlistId: String, val notificationEnabled: Boolean)
