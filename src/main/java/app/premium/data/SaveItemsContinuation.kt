/*
 * Turns each id-and-flag pair into a notification item body and sends the whole list in one
 * updatePlaylistNotifications call.
 */
package app.premium.data

import app.playlist.PlaylistIdWithNotification
import app.playlist.model.PlaylistNotificationItemBody

suspend fun SyncRepository.saveItems(
    playlistIdWithNotifications: List<PlaylistIdWithNotification>,
) = notificationsRemoteService.updatePlaylistNotifications(
    playlistIdWithNotifications.map {
        // Input order is kept, and an empty input sends an empty list.
        PlaylistNotificationItemBody(it.playlistId, it.notificationEnabled)
    },
)
