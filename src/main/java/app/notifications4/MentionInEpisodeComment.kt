/*
 * Notification content tying the mentioning user and the event to one episode.
 */
package app.notifications4

import app.json.MinimalUserProfile

data class MentionInEpisodeComment(
    val mentioner: MinimalUserProfile,
    val event: Event,
    val episode: MinimalPodcastEpisode

    ) : NotificationType()
