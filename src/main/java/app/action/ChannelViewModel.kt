/*
 * Holds and loads the state of a channel details screen. The channel id comes from the saved
 * navigation arguments, loadChannel fetches the channel and sorts its sections, and onSuccess then
 * fills in each section's items as they arrive. Lookups by id (findItem, requireItem, findMedia)
 * search only the sections currently in state, so they find items only after those loads.
 * Playback, index and action callbacks from the MediaActionViewModel base become state updates
 * through reducer objects.
 */
package app.action

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.actions.ContentActions
import app.channel3.ChannelDetailsWithSortedSections
import app.common.coroutine.DispatcherProvider
import app.episode.EpisodeDetailsDependencies
import app.episode.MediaAction
import app.episode.MediaActionViewModel
import app.flow.collect.PrinoLinUseCase
import app.flow.collect.PodcastSubscriptionUseCase
import app.home.model2.Episode
import app.home.model2.SectionItem
import app.playlist2.ActionStateUpdater
import app.action.StateReducer as IndexStateReducer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ChannelViewModel(
    val dependencies: ContentActions,
    val deps: PodcastSubscriptionUseCase,
    val useCases: PrinoLinUseCase,
    deps2: EpisodeDetailsDependencies,
    val dispatcher: DispatcherProvider,
    val savedStateHandle: SavedStateHandle,
    ) : MediaActionViewModel<ChannelDetailsUiState>(deps2) {

    init {
        // Loading starts as soon as the view model is built, and loadChannel reads the channel id
        // from currentState().
        loadChannel()
    }

    /**
     * Throws IllegalArgumentException when "id" is absent or stored as null. Otherwise the state
     * starts with only the channel id set, one false flag, and every other field null.
     */
    override fun initialState(): ChannelDetailsUiState {
        val handle = savedStateHandle
        if (!handle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val channelId = handle.get<String>("id")
            ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        return ChannelDetailsUiState(channelId, null, null, null, false, null, null, null, null)
    }

    override val tag: String
        get() = "ChannelViewModel"

    override fun sendEvent(action: MediaAction) {
        updateState(false, ActionStateUpdater(action, 18))
    }

    override fun findMedia(id: String): Episode {
        // Throws IllegalStateException both when no item has the id and when the item found is not
        // an Episode.
        return checkNotNull(findItem(id) as? Episode) {
            "can't find episode with id= $id"
        }
    }

    override fun updateState(id: String, isActive: Boolean) {
        // Records which episode is active and whether it is playing, through the quiet update path
        // rather than updateState.
        updateStateQuietly { it.copy(activeEpisodeId = id, isEpisodePlaying = isActive) }
    }
    override fun onIndexChanged(currentIndex: Int) {
        // Reducer kind 0 stores the index as the scroll target, so onIndexChanged(5) sets scrollAt
        // to ScrollToOffset(null, 5).
        updateState(false, IndexStateReducer(currentIndex, 0))
    }
    fun findItem(id: String): SectionItem? {
        // Searches the items of every section in order and returns the first one with the id, so a
        // duplicate id resolves to its earliest section. Returns null before the sections are
        // loaded or when nothing matches.
        return currentState().groupedHomeSections?.asSequence()?.map {
            it.items
        }?.flatten()?.firstOrNull {
            it.id == id
        }
    }
    fun loadChannel() {
        updateState(false, app.prinolin.StateReducer(23))
        val channelId = currentState().channelId
        val repository = dependencies.repository
        // The fetch, the mapping and the error conversion run on the repository's io dispatcher,
        // and failures are rethrown as domain exceptions. Sorting the sections runs on the
        // dispatcher taken from dependencies.
        val channelFlow = flow { emit(repository.fetchChannel(channelId)) }
            .map { it.toChannelDetails() }
            .catch { error -> throw error.toDomainException() }
            .flowOn(repository.ioDispatcher)
            .map { it.withSortedSections() }
            .flowOn(dependencies.dispatcher as CoroutineDispatcher)
            .flowOn(dispatcher)
        // The catch sits after onEach, so an exception thrown inside onSuccess goes to
        // onErrorWithBrowse just like a failed fetch.
        channelFlow
            .onEach(::onSuccess)
            .catch { onErrorWithBrowse(it) }
            .launchIn(viewModelScope)
    }

    fun requireItem(id: String): SectionItem {
        return checkNotNull(findItem(id)) {
            "item with id $id not exist"
        }
    }

    /** The channel is loaded: its sections and the channel with its sorted sections go into the state, and loading ends. */
    internal fun onSuccess(details: ChannelDetailsWithSortedSections) {
        setState(false) {
            copy(isLoading = false, error = null, groupedHomeSections = details.sections.sections, sortedSections = details)
        }
        // Each section's items come from its endpoint, as the home fills its sections (HomeViewModel.observeSectionItems);
        // the page's item lookups (findItem) and the section rows' taps (ActionDispatcher 0) need them.
        val repository = dependencies.repository
        // flatMapMerge loads the sections concurrently, so results arrive in completion order, not
        // section order. scan swaps each loaded section into a copy that starts from details and
        // keeps the earlier results. drop(1) skips that seed, which was already stored above, and
        // an item failure goes to handleError.
        details.sections.sections.asFlow()
            .flatMapMerge { repository.loadItems(it) }
            .scan(details) { loaded, section -> loaded.copy(sections = loaded.sections.replace(section)) }
            .drop(1)
            .onEach { loaded -> setState(false) { copy(groupedHomeSections = loaded.sections.sections, sortedSections = loaded) } }
            .catch { handleError(it) }
            .launchIn(viewModelScope)
    }

    /** The load failed: loading ends and the failure message is shown once (StateReducer kind 28). */
    fun onErrorWithBrowse(throwable: Throwable) {
        updateStateInternal(false, app.prinolin.StateReducer(commonFailureMessage(throwable), 28))
    }

    /** Loads the channel again (the error screen's retry). */
    fun retry() {
        // Each call starts another collection in viewModelScope.
        loadChannel()
    }

}
