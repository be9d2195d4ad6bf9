/*
 * Backs a listing of one expandable section. State comes from the id, title and type navigation
 * arguments. The first page is requested at construction, and getSection pages on through one of
 * two repositories, chosen by the new-home-tabs flag. Each load is one job on viewModelScope:
 * onSuccess replaces the section and refreshes hasMoreData, while reportLoadFailure stores a retry
 * count and records the error. Media actions inherited from the base class are resolved against
 * the Episode items of the loaded section.
 */
package app.home.screen

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.telberia.podcast.modules.home.domain.SectionType
import com.telberia.podcast.modules.home.presentation.components.ExpandableSectionTypes
import app.analytics.CrashBackend
import analytics2.AnalyticsEvent
import analytics2.EventSource
import app.common.state.Loading
import app.collector.CapabilityRetryPolicy
import app.episode.EpisodeDetailsDependencies
import app.episode.MediaAction
import app.episode.MediaActionViewModel
import app.events.UiEvent
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.home.sections2.ContentRepositoryWorker
import app.home.sections2.SectionsRepositoryWorker
import app.home.model2.Episode
import app.actions.UpdateItemUseCase
import app.logging.appLogger
import app.playlist2.PlaylistAnalytics
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import java.io.Serializable

/**
 * The dispatcher parameter runs the completion step after repository work; each repository's own
 * dispatcher runs the loading itself.
 */
class SectionListingViewModel(
    val paginatedContentRepository: ContentRepositoryWorker,
    val sectionsRepository: SectionsRepositoryWorker,
    val dispatcher: Td.e_2,
    val savedStateHandle: SavedStateHandle,
    val updateItemUseCase: UpdateItemUseCase,
    playlistAnalytics: PlaylistAnalytics,
    val featureFlagsProvider: FeatureFlagsProvider,
    val connectivityUseCase: CapabilityRetryPolicy,
    val crashReportingService: CrashBackend,
    episodeDetailsDependencies: EpisodeDetailsDependencies
) : MediaActionViewModel<SectionListUiState>(episodeDetailsDependencies) {

    /**
     * Holds the current page load so that a later getSection can cancel it before replacing the
     * reference.
     */
    var job: Job? = null

    /**
     * The first page is requested only while no section is held; the playlist page-open event is
     * tracked on each construction for a Playlist listing.
     */
    init {
        if (currentState().section == null) {
            getSection(false)
        }

        if (currentState().type == SectionType.Playlist) {
            val event = AnalyticsEvent("playlist_page_open", eventSourcePosition = EventSource.PREVIOUS)
            playlistAnalytics.tracker.analytics.trackEvent(event)
        }
    }

    /**
     * Each of id, title and type must be present and non-null in the saved state, else
     * construction fails with IllegalArgumentException.
     */
    override fun initialState(): SectionListUiState {
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id = savedStateHandle.get<String>("id")
            ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("title")) {
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
        val title = savedStateHandle.get<String>("title")
            ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("type")) {
            throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
        }
        // The type argument can only be read if its class is Parcelable or Serializable; otherwise
        // UnsupportedOperationException is thrown.
        if (!Parcelable::class.java.isAssignableFrom(ExpandableSectionTypes::class.java) &&
            !Serializable::class.java.isAssignableFrom(ExpandableSectionTypes::class.java)
        ) {
            throw UnsupportedOperationException(
                ExpandableSectionTypes::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val arg = savedStateHandle.get<ExpandableSectionTypes>("type")
            ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")

        // Exhaustive mapping from the navigation enum to the domain type; Article and Book become
        // AudioArticle and AudioBook.
        val type = when (arg) {
            ExpandableSectionTypes.Episode -> SectionType.Episode
            ExpandableSectionTypes.Playlist -> SectionType.Playlist
            ExpandableSectionTypes.Podcast -> SectionType.Podcast
            ExpandableSectionTypes.Article -> SectionType.AudioArticle
            ExpandableSectionTypes.Book -> SectionType.AudioBook
        }

        // The flag is read once here, so every later load of this view model uses the same
        // repository branch.
        val isNewHomeTabsEnabled = featureFlagsProvider.isEnabled(FeatureFlag.IsNewHomeTabsEnabled)
        return SectionListUiState(null, true, null, id, type, null, false, null, null, title, isNewHomeTabsEnabled)
    }

    override fun onIndexChanged(index: Int) {
        setState(false) { copy(actionMessage = UiEvent(index)) }
    }

    /**
     * Searches only Episode items: an unknown id makes first throw NoSuchElementException, while a
     * null section reaches error with IllegalStateException.
     */
    override fun findMedia(id: String): Episode {
        return currentState().section?.items
            ?.filterIsInstance<Episode>()
            ?.first { it.id == id }
            ?: error("Can't find episode in section ${currentState().section}")
    }

    /**
     * Records which episode is active and whether it is playing, as the media-action base class
     * reports it.
     */
    override fun updateState(key: String, value: Boolean) {
        updateStateInternal { copy(activeEpisodeId = key, isEpisodePlaying = value) }
    }

    override fun sendEvent(event: MediaAction) {
        setState(false) { copy(delegateAction = UiEvent(event)) }
    }

    override fun tag(): String {
        return "SectionListingViewModel"
    }

    fun getSection(reset: Boolean) {
        // Skipped while a load is running or once the repository has reported no more items, so
        // repeated calls don't start parallel loads.
        if (currentState().refreshingAction != Loading && currentState().hasMoreData) {
            job?.takeIf { it.isActive }?.cancel(null)

            setState(false) { copy(refreshingAction = Loading) }
            appLogger().debug("SectionListingViewModel", "getSection() called ${currentState().sectionId}")
            val id = currentState().sectionId
            val type = currentState().type
            // Both branches look up the paging record for this section id; without one the flow is
            // empty, so the job completes at once and only clears the refreshing flag.
            val f = if (currentState().isNewHomeTabsEnabled) {
                val repository = sectionsRepository.repository
                val page = repository.pages[id]
                val source = if (page != null) {
                    // A missing nextUrl is passed as an empty string, and reset is forwarded
                    // unchanged.
                    repository.loadSection(type, page.nextUrl ?: "", page, reset).map { it }
                } else {
                    flow { }
                }
                source.flowOn(sectionsRepository.dispatcher)
            } else {
                val repository = paginatedContentRepository.repository
                val pages = repository.pages
                // Runs before the lookup below, so pages[id] is read after the repository has
                // prepared records for this id; the new-tabs branch has no such step.
                repository.preparePages(id, type, pages, "getPaginatedSection(hashCode: ${repository.hashCode()})")
                val page = pages[id]
                val source = if (page != null) {
                    repository.loadSection(type, page.nextUrl ?: "", page, reset).map { it }
                } else {
                    flow { }
                }
                source.flowOn(paginatedContentRepository.dispatcher)
            }

            // Order matters: onCompletion clears refreshingAction after success, failure or
            // cancellation, which reopens the guard in getSection. catch sits after it, so a
            // failure reaches onCompletion first and then reportLoadFailure. onEach follows catch,
            // so an exception thrown from onSuccess is not handled by that catch.
            job = f
                .onCompletion { setState(false) { copy(refreshingAction = null) } }
                .flowOn(dispatcher)
                .catch { reportLoadFailure(it) }
                .onEach(::onSuccess)
                .launchIn(viewModelScope)
        }
    }

    /**
     * Stores the retry count derived from the error, waits for one connectivity value, then
     * records a wrapped exception that carries that value and the current state.
     */
    private suspend fun reportLoadFailure(args: Throwable) {
        val retry = retryCount(args)
        setState(false) { copy(retryCount = retry) }
        // first suspends until the policy emits once, so recording waits on connectivity.
        val isConnectedAndOnline = connectivityUseCase().first()
        crashReportingService.recordException(
            Throwable("Failed to get section, isConnectedAndOnline: $isConnectedAndOnline, latestState: ${currentState()}, ", args)
        )
    }

    /**
     * A loaded page of the section: the repositories return the items loaded so far, so the section
     * is replaced; more can be loaded while the repository has a next page of this section.
     */
    private suspend fun onSuccess(value: Any?) {
        // A value that loadedSection can't turn into a section is dropped without any state
        // change.
        val loaded = loadedSection(value) ?: return
        val state = currentState()
        // The more-items check asks the same repository the load used, chosen by the same flag.
        val hasMore = if (state.isNewHomeTabsEnabled) {
            sectionsRepository.repository.api.hasMoreItems(state.id, state.type)
        } else {
            paginatedContentRepository.repository.dataSource.hasMoreItems(state.id, state.type)
        }
        setState(false) { copy(section = loaded, hasMoreData = hasMore) }
    }

    companion object {
        /** reportLoadFailure run from a lowered error step with its continuation (FlowCollectorSuspend kind 0). */
        @JvmStatic
        fun reportLoadFailure(viewModel: SectionListingViewModel, error: Throwable, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            // Wraps the suspend call in a lambda and starts it on the given continuation; the
            // result is either its value or the coroutine suspension marker.
            val block: suspend () -> Any? = { viewModel.reportLoadFailure(error) }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
