/*
 * Turns each item into a NotificationItemBody of its id and enabled flag, keeping order, and sends
 * all of them as one remote update.
 */
package app.podcast.api

import podcast.params.IdWithNotification

public class PodcastMapper(private val items: List<IdWithNotification>, private val repository: PodcastRepository) {
    public suspend operator fun invoke() = repository.notificationsRemoteDataSource.updateNotifications(items.map {
        NotificationItemBody(it.id, it.isNotificationEnabled)
    })
}
