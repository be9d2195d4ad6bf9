/*
 * Notification content that carries only one podcast episode summary.
 */
package app.notifications4

data class EpisodeReadyToListenNotification(

    val episode: MinimalPodcastEpisode,
    ) : NotificationType()
