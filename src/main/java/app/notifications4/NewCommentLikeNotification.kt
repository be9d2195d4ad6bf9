/*
 * Comment notification grouping several notifying profiles around one event on one episode.
 */
package app.notifications4

data class NewCommentLikeNotification(
    val notifyingProfiles: List<NotifyingProfile>,
    val event: Event,
    val episode: MinimalPodcastEpisode

    ) : CommentNotification()
