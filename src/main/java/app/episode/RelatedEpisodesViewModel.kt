/*
 * Keeps related episodes in UI state for the shared media-action base. An InitialItems action
 * fills the list, lookups by id search that list, and playback updates quietly record the active
 * episode and its playing flag.
 */
package app.episode

import app.queue.EpisodesQueueRepository as EpisodeRepository
import app.home.model2.Episode as MediaContent

class RelatedEpisodesViewModel(
    val episodeRepository: EpisodeRepository,
    dependencies: EpisodeDetailsDependencies,
) : MediaActionViewModel<RelatedEpisodesUiState>(dependencies) {

    override val tag: String
        get() = "RelatedEpisodesViewModel"

    override fun initialState(): RelatedEpisodesUiState = RelatedEpisodesUiState(
        episodes = emptyList(),
        activeEpisodeId = null,
        isEpisodePlaying = false,
        delegateAction = null,
        actionMessage = null,
    )

    /**
     * Throws IllegalStateException that lists the available ids when no episode matches.
     */
    override fun findMedia(id: String): MediaContent =
        currentState.episodes.firstOrNull { it.id == id }
            ?: error("episode with id $id not available in ${currentState.episodes.map { it.id }}")

    override fun updateState(
        activeId: String,
        isPlaying: Boolean
    ) {
        updateStateQuietly {
            it.copy(
                activeEpisodeId = activeId,
                isEpisodePlaying = isPlaying,
            )
        }
    }

    /**
     * Pushes an unchanged copy of the state; the index itself is not stored.
     */
    override fun onIndexChanged(index: Int) {
        updateStateInternal(false) { it.copy() }
    }

    /**
     * Only InitialItems changes state, replacing the whole episode list; every other action leaves
     * the state as it is.
     */
    override fun sendEvent(value: MediaAction) {
        updateStateInternal(false) {
            when (value) {
                is MediaAction.InitialItems -> it.copy(episodes = value.episodes)
                else -> it
            }
        }
    }
}
