/*
 * Drives the search discover screen: on creation it starts a flow that combines three repository
 * continuations into sections and writes them into state, then logs a page-open analytics event.
 * Playback callbacks inherited from MediaActionViewModel resolve episodes from the loaded sections
 * and record the playing episode, delegated media actions and index changes in
 * SearchDiscoverUIState. The action classes in this package read currentState() and send
 * navigation params through the public eventBus.
 */
package app.search

import analytics2.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.actions.FlowProvider
import app.common.state.Loading
import app.events.UiEvent
import app.continuations.NavigationParamsCollector
import app.episode.EpisodeDetailsDependencies
import app.episode.MediaAction
import app.episode.MediaActionViewModel
import app.home.model2.Episode
import app.home.model2.FriendLikedEpisode
import app.home.model2.PodcastEpisode
import app.playlist2.PlaylistAnalytics
import app.ui.compose3.findItemById
import app.main.AppLogger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import podcast.search.FetchFeedContinuation
import podcast.search.FetchMentionsContinuation
import podcast.search.FetchMentionsPageContinuation
import podcast.search.SearchStore

class SearchDiscoverViewModel @Inject constructor(
    private val container: FlowProvider,
    savedStateHandle: SavedStateHandle,
    dp: CoroutineDispatcher,
    analytics: PlaylistAnalytics,
    val eventBus: NavigationParamsCollector,
    edd: EpisodeDetailsDependencies,
) : MediaActionViewModel<SearchDiscoverUIState>(edd) {
    override val tag = "SearchDiscoverViewModel"

    /**
     * Loading starts here, so the state shows Loading as soon as the view model exists.
     */
    init {
        observeSections()
        analytics.analytics.tracker.logEvent(AnalyticsEvent("search_page_open"))
    }

    override fun initialState(): SearchDiscoverUIState {
        return SearchDiscoverUIState(
            action = null,
            sections = null,
            activeEpisodeId = null,
            isEpisodePlaying = false,
            delegateAction = null,
            actionMessage = null,
        )
    }

    /**
     * Searches all loaded sections for the id; a PodcastEpisode is returned as is, a
     * FriendLikedEpisode is unwrapped to its episode, and a missing id or any other item type
     * throws IllegalStateException.
     */
    override fun findMedia(id: String): Episode {
        val item = currentState().sections.findItemById(id, null)
        checkNotNull(item) { "item with id $id not exist" }
        return (item as? PodcastEpisode) ?: ((item as? FriendLikedEpisode)?.episode) ?: error(
            "this $id is not of type Episode or FriendLikedEpisode"
        )
    }

    override fun sendEvent(event: MediaAction) {
        dispatchUpdate { it.copy(delegateAction = UiEvent(null, event)) }
    }

    override fun updateState(episodeId: String, isPlaying: Boolean) {
        updateStateQuietly {
            it.copy(
                activeEpisodeId = episodeId,
                isEpisodePlaying = isPlaying
            )
        }
    }

    override fun onIndexChanged(index: Int) {
        dispatchUpdate { it.copy(actionMessage = UiEvent(null, index)) }
    }

    /**
     * Collection is launched in viewModelScope, so it stops when that scope is cancelled; the
     * trailing empty catch discards failures raised while applying sections to state.
     */
    fun observeSections() {
        // Resets to Loading with no sections, so a repeated call starts from an empty list.
        updateStateQuietly { it.copy(action = Loading, sections = null) }
        // A repository that is not a SearchStore throws ClassCastException here.
        val repository = container.repository as SearchStore

        // combine waits until each of the three continuation flows has emitted, then passes their
        // latest values to DiscoverSectionsCombiner and runs it again on every later emission. The
        // first catch logs and ends the stream, so no updates arrive after an upstream error, and
        // the first flowOn moves that upstream work onto the repository dispatcher.
        combine(
            FetchMentionsContinuation(repository).asFlow(),
            FetchMentionsPageContinuation(repository).asFlow(),
            FetchFeedContinuation(repository).asFlow(),
            DiscoverSectionsCombiner(repository, 2),
        ).catch { AppLogger.error(tag, "Failed to load discover sections", it) }
            .flowOn(repository.dispatcher)
            .filterNotNull()
            .flowOn(container.dispatcher as kotlin.coroutines.CoroutineContext)
            .onEach { sections ->
                updateStateQuietly { state -> HomeSectionsReducer(sections, 0)(state) as SearchDiscoverUIState }
            }
            .catch { }
            .launchIn(viewModelScope)
    }
}
