/*
 * Notification content tying the mentioning user and the event to one playlist.
 */
package app.notifications4

import app.json.MinimalUserProfile

data class MentionInPlaylistComment(
    val mentioner: MinimalUserProfile,
    val event: Event,
    val playlist: MinimalPlaylist

    ) : NotificationType()
