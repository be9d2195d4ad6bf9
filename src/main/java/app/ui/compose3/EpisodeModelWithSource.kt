package app.ui.compose3

import app.home.mapper.toEpisodeModel
import app.home.model2.PodcastEpisode
import home.data.model.EpisodeResponse

/** The episode model of this response, [source] being the section (or screen) it was loaded for. */
fun EpisodeResponse.toEpisodeModelWithSource(source: String?): PodcastEpisode = toEpisodeModel(source)
