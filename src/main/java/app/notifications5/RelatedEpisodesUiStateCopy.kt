package app.notifications5

import app.episode.RelatedEpisodesUiState
import app.events.UiEvent
import app.home.model2.Episode

/**
 * The lowered `copy$default` of [RelatedEpisodesUiState] that NotificationsStateUpdate calls: the
 * values stand for the five fields in declaration order, and bit i of [mask] set keeps field i at
 * [state]'s value.
 */
object RelatedEpisodesUiStateCopy {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun copy(
        state: RelatedEpisodesUiState, episodes: List<*>?, activeEpisodeId: String?, isEpisodePlaying: Boolean,
        delegateAction: UiEvent<*>?, actionMessage: UiEvent<*>?, mask: Int,
    ): RelatedEpisodesUiState {
        fun keep(bit: Int) = mask and (1 shl bit) != 0
        return state.copy(
            episodes = if (keep(0) || episodes == null) state.episodes else episodes as List<Episode>,
            activeEpisodeId = if (keep(1)) state.activeEpisodeId else activeEpisodeId,
            isEpisodePlaying = if (keep(2)) state.isEpisodePlaying else isEpisodePlaying,
            delegateAction = if (keep(3)) state.delegateAction else delegateAction,
            actionMessage = if (keep(4)) state.actionMessage else actionMessage,
        )
    }
}
