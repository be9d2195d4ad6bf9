package app.episodes

import app.home.mapper.toEpisodeModel
import app.home.model2.PodcastEpisode
import home.data.model.EpisodeResponse

/** Section items of the episode responses (a home section's episodes). */
object EpisodeItems {
    /** The podcast episode of [response]; a section item names no section title of its own. */
    @JvmStatic
    fun toEpisodeItem(response: EpisodeResponse): PodcastEpisode = response.toEpisodeModel(null)
}
