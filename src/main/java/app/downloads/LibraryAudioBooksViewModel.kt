/*
 * Works like the episode view model, but for audiobooks. A timeline flow is transformed, reduced
 * to its audiobooks list and stored in audioBooks, while the media hooks route player callbacks
 * into state. Creation also records a view_books analytics event only once, guarded by a flag kept
 * on the router rather than in this view model.
 */
package app.downloads

import analytics2.AnalyticsEvent
import app.downloads.LibraryAudioBooksLoad as CoroutineLambda
import app.chat.TimelineFlowProvider
import app.episode.EpisodeDetailsDependencies
import app.episode.MediaAction
import app.episode.MediaActionViewModel
import app.home.model2.Episode
import app.player2.CreatorRouter
import app.main.ValueStateReducer
import app.playlist2.ActionStateUpdater
import app.playlist2.ErrorHandlingContinuation
import app.playlist2.TextStateUpdater
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class LibraryAudioBooksViewModel(
    private val episodesFlowProvider: TimelineFlowProvider,
    audioBooksRouter: CreatorRouter,
    episodeDetailsDependencies: EpisodeDetailsDependencies
) : MediaActionViewModel<LibraryAudioBooksUIState>(episodeDetailsDependencies) {
    override val tag = "LibraryAudioBooksViewModel"

    init {
        loadAudioBooks()
        // The flag lives on audioBooksRouter, so a new view model built with the same router does
        // not track again. The flag is set only after track returns.
        if (!audioBooksRouter.isVisitTracked) {
            audioBooksRouter.analytics.tracker.track(AnalyticsEvent("view_books"))
            audioBooksRouter.isVisitTracked = true
        }
    }

    override fun sendEvent(mediaAction: MediaAction) {
        updateStateInternal(false, ActionStateUpdater(mediaAction, 4))
    }

    /**
     * Looks up only the loaded audioBooks and throws IllegalStateException listing the available
     * ids when the id is missing, for example before the first list arrives.
     */
    override fun findMedia(id: String): Episode {
        val episodes = getState().audioBooks
        return episodes.find { it.id == id } ?: error("episode with id $id not available in ${episodes.map { it.id }}")
    }

    override fun updateState(id: String, isPlaying: Boolean) {
        updateStateQuietly(TextStateUpdater(4, id, isPlaying))
    }

    override fun onIndexChanged(audioBookIndex: Int) {
        updateStateInternal(false, ValueStateReducer(audioBookIndex, 20))
    }

    /**
     * mapLatest abandons an unfinished transform when a newer timeline value arrives, and map then
     * keeps only the audiobooks part. A failure goes to the handler and ends collection. Because
     * loadAudioBooks is public, calling it again starts a fresh collection and runs onStart again.
     */
    fun loadAudioBooks() {
        episodesFlowProvider()
            .mapLatest(CoroutineLambda(null, this, 3))
            .map { it.audiobooks }
            .onStart {
                // Clears a leftover message each time collection starts, before any list is
                // emitted (and a failed load's, which Try again reloads).
                updateStateInternal { copy(actionMessage = null, action = null) }
            }
            .onEach {
                updateStateInternal { copy(audioBooks = it) }
            }
            .catch(ErrorHandlingContinuation(this, null, 4))
            .launchIn(viewModelScope)
    }

    /**
     * Every list is empty and nothing is active, so findMedia throws until the first load.
     */
    override fun initialState() = LibraryAudioBooksUIState(
        audioBooks = emptyList(), action = null, delegateAction = null,
        activeEpisodeId = null, actionMessage = null, isEpisodePlaying = false
    )
}
