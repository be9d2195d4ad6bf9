/*
 * Holds the play queue screen state: playing episode, untyped queue items, total minutes and
 * episode count.
 */
package player.ui

import app.podcast.ui2.EpisodeUIModel
import app.ui.compose3.ComposeUiHelpers

data class UserQueueUIModel(
    val playingEpisode: EpisodeUIModel?,
    @JvmField val queue: List<Any>,
    val showScreenState: ComposeUiHelpers,
    val totalMinutes: Long,
    val episodesCount: Int
)
