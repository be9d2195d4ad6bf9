package app.timeline.model

import app.home.model2.PodcastEpisode
import app.ui.helpers.UiHelpers

/**
 * Equality still comes from the generated equals over the whole episode.
 */
data class EpisodeTimelineFeedContent(val episode: PodcastEpisode): UiHelpers() {
    // Hash only by the episode's id
    override fun hashCode(): Int = episode.id.hashCode()
}
