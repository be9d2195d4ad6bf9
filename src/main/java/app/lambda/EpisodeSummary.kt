package app.lambda

import app.podcast.ui2.EpisodeUIModel
import app.podcast.ui2.MinimalMediaUIModel

/** The summary of an episode row the more-options sheet shows: id, title, poster and podcast name. */
internal fun EpisodeUIModel.toSummary(): MinimalMediaUIModel =
    MinimalMediaUIModel(id, title, posterUrl, podcast.title)
