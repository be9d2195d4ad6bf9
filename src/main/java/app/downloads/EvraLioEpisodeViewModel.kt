/*
 * Drives an episode list screen by collecting episodes from episodesSource into playableMedia as
 * soon as it is created. The MediaActionViewModel hooks (sendEvent, findMedia, updateState,
 * onIndexChanged) turn player and UI callbacks into state updates. findMedia reads only the list
 * stored so far, so it can succeed only after the first emission has been stored.
 */
package app.downloads

import app.actions.FlowProvider
import app.analytics.AnalyticsEventHolder
import app.bridge.CoroutineLambda
import app.episode.EpisodeDetailsDependencies
import app.episode.MediaAction
import app.episode.MediaActionViewModel
import app.home.model2.Episode
import app.main.ValueStateReducer
import app.playlist2.ActionStateUpdater
import app.playlist2.ErrorHandlingContinuation
import app.playlist2.StateUpdater
import app.playlist2.TextStateUpdater
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

internal class EvraLioEpisodeViewModel(
    private val episodesSource: FlowProvider,
    @JvmField val analytics: AnalyticsEventHolder,
    episodeDetailsDependencies: EpisodeDetailsDependencies
) : MediaActionViewModel<EvraLioPlayableMediaUIState>(episodeDetailsDependencies) {
    override val tag = "EvraLioEpisodeViewModel"

    init {
        loadEpisodes()
    }

    override fun sendEvent(mediaAction: MediaAction) {
        updateStateInternal(false, ActionStateUpdater(mediaAction, 5))
    }

    /**
     * Searches only the episodes already in state. An unknown id throws IllegalStateException: for
     * example, id c against loaded ids a and b gives "episode with id c not available in [a, b]".
     */
    override fun findMedia(id: String): Episode {
        val episodes = getState().playableMedia
        return episodes.find { it.id == id } ?: error("episode with id $id not available in ${episodes.map { it.id }}")
    }

    /**
     * Uses the quiet update path, while the other hooks go through updateStateInternal.
     */
    override fun updateState(id: String, isPlaying: Boolean) {
        updateStateQuietly(TextStateUpdater(5, id, isPlaying))
    }

    override fun onIndexChanged(episodeIndex: Int) {
        updateStateInternal(false, ValueStateReducer(episodeIndex, 21))
    }

    fun loadEpisodes() {
        updateStateInternal(false, StateUpdater(9))
        // mapLatest drops an unfinished transform when episodesSource emits again, so only the
        // newest emission's result reaches playableMedia. An error ends the collection after catch
        // handles it, and viewModelScope stops it when the view model is cleared.
        episodesSource()
            .mapLatest(CoroutineLambda(null, this, 4))
            .onEach { playableMedia ->
                updateStateInternal { copy(playableMedia = playableMedia) }
            }
            .catch(ErrorHandlingContinuation(this, null, 5))
            .launchIn(viewModelScope)
    }

    /**
     * Starts with no episodes and nothing active or playing, so findMedia throws for any id until
     * loading delivers a list.
     */
    override fun initialState() = EvraLioPlayableMediaUIState(
        action = null,
        delegateAction = null,
        actionMessage = null,
        activeEpisodeId = null,
        playableMedia = emptyList(),
        isEpisodePlaying = false
    )
}
