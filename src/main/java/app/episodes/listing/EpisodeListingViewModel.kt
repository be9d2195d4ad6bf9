/*
 * Drives a paged episode list screen whose starting state comes from saved arguments, with
 * observeState called from init to start the first load. Each load updates state with
 * StateUpdater(16) and fetches up to 20 episodes through FollowEpisodesFetcher. It passes them
 * through the mapping flows and reduceActionsState, then applies each emitted value with
 * updateStateInternal on viewModelScope. Media actions, index changes and play-state changes
 * become small updater objects applied to the same state, and collectionJob tracks the running
 * load.
 */
package app.episodes.listing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.dispatchers.DispatcherProvider
import app.episodes.listing.ListingCollector as FlowCollector
import app.episodes.listing.ListingTransformFlow as TransformFlow
import h7.EmptyState2
import app.episode.EpisodeDetailsDependencies
import app.episode.MediaAction
import app.episode.MediaActionViewModel
import app.home.model2.Episode
import app.episodes.listing.ListingMappedFlow as MappedFlow
import app.home.sections2.HasEpisodeSectionUseCase
import app.interests.ui.StateUpdater
import app.episodes.listing.ListingIndexReducer as StateReducer
import app.episodes.listing.ListingMappedFlow2 as MappedFlow2
import app.playlist2.ActionStateUpdater
import app.episodes.listing.ListingErrorHandler as ErrorHandlingContinuation
import app.episodes.listing.ListingPlayingUpdate as TextStateUpdater
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import lordetia.FollowEpisodesFetcher
import lordetia.FollowEpisodesSource

class EpisodeListingViewModel(
    private val dependencies: HasEpisodeSectionUseCase,
    private val dispatcher10: DispatcherProvider,
    private val savedStateHandle: SavedStateHandle,
    deps: EpisodeDetailsDependencies,
) : MediaActionViewModel<PlayableMediaListUIState>(deps) {

    /**
     * Kept so a later observeState call can cancel a load that is still active.
     */
    private var collectionJob: Job? = null

    init {
        observeState()
    }

    /**
     * Each media action is wrapped in ActionStateUpdater with kind 17 and applied through
     * updateStateInternal.
     */
    override fun sendEvent(action: MediaAction) {
        updateStateInternal(
            false,
            ActionStateUpdater(
                callback = action, kind = 17
            )
        )
    }

    override fun tag(): String = "EpisodeListingViewModel"

    /**
     * Both episodes and title must be present and non-null, otherwise IllegalArgumentException;
     * only title reaches the state, and the list starts empty with hasMoreEpisodes true so the
     * first load is allowed.
     */
    override fun initialState(): PlayableMediaListUIState {
        if (!savedStateHandle.contains("episodes")) {
            throw IllegalArgumentException("Required argument \"episodes\" is missing and does not have an android:defaultValue")
        }
        if (savedStateHandle.get<String>("episodes") == null) {
            throw IllegalArgumentException("Argument \"episodes\" is marked as non-null but was passed a null value")
        }
        if (!savedStateHandle.contains("title")) {
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
        val title = savedStateHandle.get<String>("title")
            ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        return PlayableMediaListUIState(
            title = title,
            hasMoreEpisodes = true,
            episodes = emptyList()
        )
    }

    override fun onIndexChanged(index: Int) {
        updateStateInternal(
            false,
            StateReducer(
                index = index
            )
        )
    }

    /**
     * Looks up the current list by mediaContentData.id; an unknown id makes checkNotNull throw
     * IllegalStateException with the id in the message.
     */
    override fun findMedia(id: String): Episode {
        val currentEpisodes = (currentState as PlayableMediaListUIState).episodes.firstOrNull { it.mediaContentData.id == id }
        return checkNotNull(currentEpisodes) { "episode with id $id not exist" }
    }

    /**
     * The isPlaying flag is passed to TextStateUpdater as isLoading, and updateStateQuietly is
     * used rather than updateStateInternal.
     */
    override fun updateState(id: String, isPlaying: Boolean) {
        updateStateQuietly(
            TextStateUpdater(
                kind = 17, id = id,
                isLoading = isPlaying
            )
        )
    }

    // Starts loading episodes unless a load is already running or there are no more episodes
    fun observeState() {
        // isIdled is true for any action other than EmptyState2, including the initial null, so a
        // load proceeds only then and only while hasMoreEpisodes is true.
        val isIdled = (currentState as PlayableMediaListUIState).action != EmptyState2
        if (isIdled.not() || (currentState as PlayableMediaListUIState).hasMoreEpisodes.not() ) {
            return
        }
        // An earlier collection that is still active is cancelled so it stops writing into state.
        collectionJob?.takeIf { it.isActive }?.cancel(null)
        updateStateQuietly(StateUpdater(16))

        val episodes = (currentState as PlayableMediaListUIState).episodes
        val empty = episodes.isEmpty()
        // forceRefresh is true only when hasEpisodeSection() is true and episodes already exist; a
        // first load with an empty list gives false.
        val isEpisodeFresh = dependencies.hasEpisodeSection() && !empty

        val repository = dependencies.repository
        val fetcher =
            FollowEpisodesFlow(FollowEpisodesFetcher(
                repository = repository,
                forceRefresh = isEpisodeFresh,
                limit = 20))
        // Per flowOn rules, each call sets the context of the operators above it that have none
        // yet, so the fetcher runs on repository.dispatcher.
        val flow = fetcher.flowOn(repository.dispatcher)
        val flow2 = flow.flowOn(dependencies.dispatcher)
        val flow3 = MappedFlow(flow2)
        // flatMapLatest cancels the previous inner flow from reduceActionsState whenever a new
        // value arrives.
        val flowter = flow3.flatMapLatest(::reduceActionsState)
        val flow5 = MappedFlow2(flowter)
        val flow6 = flow5.flowOn(dispatcher10)
        val transform = TransformFlow(
            transform = {
                updateStateInternal(false, it)
            },
            flow = flow6
        )
        // Failures go to ErrorHandlingContinuation, and the returned Job is stored so the next
        // call can cancel it.
        collectionJob = FlowCollector(
            collector = transform,
            onError = ErrorHandlingContinuation()
        ).launchIn(viewModelScope)
    }
}
