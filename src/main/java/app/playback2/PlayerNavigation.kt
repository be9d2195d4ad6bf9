package app.playback2

import app.home.model2.ContentType

/**
 * A navigation the full player sheet asks its host for, after it dismissed itself. It goes into the
 * player state's one-shot slot (FullPlayerUIState.dialog, as sendEffect does), which the host reads
 * and clears.
 */
sealed class PlayerNavigation {
    /** The show (podcast) page of [id]. */
    data class ShowPage(val id: String) : PlayerNavigation()

    /** The details page of episode [id] of kind [type]. */
    data class EpisodeDetails(val id: String, val type: ContentType) : PlayerNavigation()

    /** The full list of episodes related to the playing episode [episodeId]. */
    data class RelatedEpisodes(val episodeId: String?) : PlayerNavigation()
}
