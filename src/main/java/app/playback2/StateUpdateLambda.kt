package app.playback2

import app.events.UiEvent
import app.home.model2.ContentType
import app.episode.EpisodeCommentsUIState

internal class StateUpdateLambda(
    private val itemId: String,
    private val payload: ContentType,
    private val kind: Int,
) : (Any) -> Any {
    /**
     * kind 0 needs a PlayerUIState and any other kind needs an EpisodeCommentsUIState. A
     * mismatched state throws ClassCastException.
     */
    override operator fun invoke(state: Any): Any = when (kind) {
        0 -> {
            with(state as PlayerUIState) { copy(onNavigateToEpisodeDetails = UiEvent(null, Pair(itemId, payload))) }
        }
        else -> {
            with(state as EpisodeCommentsUIState) { copy(mediaId = itemId, mediaType = payload) }
        }
    }
}
