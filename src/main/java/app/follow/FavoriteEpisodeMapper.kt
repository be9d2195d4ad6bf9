package app.follow

import app.home.mapper.toEpisodeModel
import app.home.model2.PodcastEpisode
import app.ui.compose3.ComposeUiHelpers
import home.data.model.EpisodeResponse

/**
 * One episode of a favorites list as the list shows it (ComposeUiHelpers.toEpisode(response, null) in the lowered
 * mapper: the episode mapper with no section title, as the holder's toEpisodeModelWithSource(response, null) is).
 */
internal fun ComposeUiHelpers.Companion.toEpisode(episode: EpisodeResponse, unused: Any?): PodcastEpisode =
    episode.toEpisodeModel(null)
