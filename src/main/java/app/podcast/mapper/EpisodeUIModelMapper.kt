package app.podcast.mapper

import app.lambda.toSummary
import app.podcast.ui2.EpisodeUIModel
import app.podcast.ui2.MinimalMediaUIModel

/** The podcast screens' episode model mappers, as the section state updaters name them. */
object EpisodeUIModelMapper {
    /** The summary the more-options sheet shows for an episode: id, title, poster and podcast name. */
    @JvmStatic
    fun toMinimalMedia(episode: EpisodeUIModel): MinimalMediaUIModel = episode.toSummary()
}
