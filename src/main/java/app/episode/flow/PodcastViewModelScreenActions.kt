package app.episode.flow

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.outlined.Notifications
import app.common.LogLevel
import app.common.ToastMessage
import app.events.UiEvent
import app.feature.AudioBookScreenState
import app.feature.state.AudioBookErrorState
import app.feature.state.AudioBookIdleState
import app.feature.state.AudioBookLoadedState
import app.home.model2.Podcast
import app.main.AppLogger
import androidx.lifecycle.viewModelScope
import app.search.model.Loading
import com.telberia.podcast.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import podcast.details.OblaViaModel
import podcast.details.PodcastDetailsUIModel
import app.podcast.api.PodcastMapper
import podcast.params.IdWithNotification
import podcast.params.SortOrder
import podcast.request.PodcastsRequestBody

/*
 * The podcast details screen's calls on PodcastViewModel: its state as the screen renders it
 * (PodcastDetailsUIModel) and the clicks of the page, each an update of PodcastDetailsUIState or
 * one of the view model's own calls.
 */

/** Keeps the page's mapped state flow with the view model; closing it (onCleared) stops the mapping. */
private class UiStateHolder(source: StateFlow<PodcastDetailsUIState>, initial: PodcastDetailsUIState) : AutoCloseable {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val flow: StateFlow<PodcastDetailsUIModel> =
        source.map { it.toUiModel() }.stateIn(scope, SharingStarted.Eagerly, initial.toUiModel())

    override fun close() = scope.cancel()
}

private const val UI_STATE_KEY = "app.episode.flow.PodcastViewModel.uiState"

/** The page's state as the screen renders it; one flow per view model, kept while it lives. */
val PodcastViewModel.uiState: StateFlow<PodcastDetailsUIModel>
    get() {
        val held = getCloseable<UiStateHolder>(UI_STATE_KEY)
        if (held != null) return held.flow
        val holder = UiStateHolder(state, currentState())
        addCloseable(UI_STATE_KEY, holder)
        return holder.flow
    }

/** The page's operations in progress (episode page load, refresh): the state itself. */
val PodcastViewModel.manageBookUiState: StateFlow<PodcastDetailsUIState> get() = state

/** Whether a page of episodes is loading or the page refreshes. */
val PodcastDetailsUIState.isAnyOperationInProgress: Boolean get() = loadState == Loading || isRefreshing

/** The typed in-show search query of the rendered page. */
val PodcastDetailsUIModel.searchQuery: String get() = query

/** Retries the load: requests the episode page again. */
fun PodcastViewModel.retry() = loadNextPage()

/** Follows or unfollows the show. */
fun PodcastViewModel.onFollowClicked() = submit {
    val s = this
    val podcast = s.podcast
    s.copy(podcast = podcast?.copy(isFollowed = !podcast.isFollowed))
}

/**
 * Subscribes to or unsubscribes from the show for a signed-in user (a guest is asked to sign in):
 * the page shows the new state at once and the podcasts API follows or unfollows the show
 * (PUT / DELETE podcasts/follow); a follow is reported (EmitFollowShowEvent), a failed call puts
 * the old state back and shows its failure message (as the first commit's DispatchingLambda 21 does). A new subscription saves the show with its episodes (onStateChanged).
 */
fun PodcastViewModel.onSubscribe() = runWithSession {
    // a tap while the last one's request runs is ignored (followAction, the first commit's followStatus: its toggleSubscription, ViewModelActionInvoker 10)
    if (currentState().followAction is h7.EmptyState) return@runWithSession
    val subscribed = !(currentState().podcast?.isSubscribed ?: currentState().isSubscribed)
    fun show(on: Boolean) = submit { copy(isSubscribed = on, podcast = podcast?.copy(isSubscribed = on)) }
    show(subscribed)
    submit { copy(followAction = h7.EmptyState) }
    val api = followUseCase.repository.dataSource.api
    val body = PodcastsRequestBody(listOf(currentState().id))
    @Suppress("UNCHECKED_CAST")
    val report = EmitFollowShowEvent(this, null) as suspend (Unit) -> Any?
    flow { emit(if (subscribed) api.followPodcast(body) else api.deleteFollow(body)) }
        .flowOn(followUseCase.dispatcher)
        .onEach { report(Unit) }
        .catch { error ->
            AppLogger.logger.errorWithThrowable(logTag(), "toggleFollow: ", error)
            show(!subscribed)
            updateStateInternal(false) { it.copy(actionMessage = UiEvent(null, commonFailureMessage(error))) }
        }
        .onCompletion { submit { copy(followAction = null) } }
        .launchIn(viewModelScope)
}

/**
 * Turns the new-episode notifications of the show on or off: the show's repository sends the change (PUT
 * users/notifications, as the notification settings do, PodcastMapper); the page shows it once the API accepted it, a
 * refusal keeps the flag and shows its failure message (as the series page's toggleNotification).
 */
fun PodcastViewModel.toggleNotification() {
    val show = currentState().podcast ?: return
    val enable = !show.isNotificationEnabled
    flow { emit(PodcastMapper(listOf(IdWithNotification(show.id, enable)), followUseCase.repository.dataSource.repository).invoke()) }
        .flowOn(followUseCase.dispatcher)
        .onEach { submit { copy(podcast = podcast?.copy(isNotificationEnabled = enable)) } }
        .catch { error -> updateStateInternal(false) { it.copy(actionMessage = UiEvent(null, commonFailureMessage(error))) } }
        .launchIn(viewModelScope)
}

/** The notification bell of the header. */
val PodcastViewModel.detailsAction: () -> Any get() = { toggleNotification() }

/** Shares the show: the share link is made for the loaded show (ViewModelActionInvoker 13) and handed to the screen as its share event. */
fun PodcastViewModel.onShareClicked() =
    app.actions2.ViewModelActionInvoker(0, this, PodcastViewModel::class.java, "onShareClicked", "onShareClicked()V", 0, 13).invoke()

/** Asks the screen to download the show's episodes (the playAction event it consumes). */
fun PodcastViewModel.onDownloadClicked() = submit { copy(playAction = UiEvent(Unit)) }

/** Asks the screen to queue the show's episodes (the queue event it consumes). */
fun PodcastViewModel.onAddToPlaylist() = submit { copy(queueAction = UiEvent(Unit)) }

/** Clears the in-show search: the full episode list shows again. */
fun PodcastViewModel.onRemoveClicked() = search("")

/** Opens the more-options delegate of the page (the event the screen consumes). */
fun PodcastViewModel.onMoreOptionsClicked() = submit { copy(delegateAction = UiEvent(Unit)) }

/** Expands or collapses the show's header. */
fun PodcastViewModel.onItemSelected() = submit { copy(isExpanded = !isExpanded) }

/** Opens or closes the in-show search. */
fun PodcastViewModel.onSearchClicked() = submit { copy(isSearchActive = !isSearchActive) }

/** Reverses the episode order and loads the first page in the new order. */
fun PodcastViewModel.onFilterChange() {
    submit { copy(sortOrder = if (sortOrder == SortOrder.DESC) SortOrder.ASC else SortOrder.DESC) }
    loadNextPage()
}

/** The show's header as the page shows it. */
private fun Podcast.toHeader(order: SortOrder): OblaViaModel = OblaViaModel(
    id = id,
    title = name,
    about = description,
    subtitle = listOf(releasePeriod, releaseDay).filter { it.isNotBlank() }.joinToString(" · "),
    author = author,
    posterUrl = image,
    totalTimeInHours = episodeTotalDurationInMinutes / 60,
    numOfEpisodes = episodeCount,
    isSubscribed = isSubscribed,
    subscriptionIcon = if (isSubscribed) Icons.Filled.Check else Icons.Filled.Add,
    subscriptionTitle = if (isSubscribed) R.string.subscribed else R.string.subscribe,
    notificationIcon = if (isNotificationEnabled) Icons.Filled.Notifications else Icons.Outlined.Notifications,
    availableActions = listOfNotNull(websiteUrl),
    order = order,
    isNotificationEnabled = isNotificationEnabled,
    crew = crew,
    seasonsCount = seasonsCount,
)

/**
 * The rendered page: the header from the show, the episodes (search results while a query is
 * typed), loaders from the load state, colours from the cover and the one-shot events.
 */
fun PodcastDetailsUIState.toUiModel(): PodcastDetailsUIModel {
    val podcast = podcast
    val shown = (if (query.isNotBlank()) categories ?: episodes else episodes)
    val podcastSection: AudioBookScreenState = when {
        podcast != null -> AudioBookLoadedState(podcast.toHeader(sortOrder))
        errorState != null -> AudioBookErrorState(errorState.message as? Int ?: R.string.something_went_wrong)
        else -> AudioBookIdleState
    }
    val episodesSection: AudioBookScreenState = when {
        shown != null -> AudioBookLoadedState(shown)
        errorState != null -> AudioBookErrorState(errorState.message as? Int ?: R.string.something_went_wrong)
        else -> AudioBookIdleState
    }
    return PodcastDetailsUIModel(
        podcastSectionState = podcastSection,
        episodesSectionState = episodesSection,
        showSubscriptionMessage = null,
        showBookmarkMessage = null,
        showPaginationLoader = loadState == Loading && podcast != null,
        query = query,
        showSearchEpisodesLoader = (action as Any?) == Loading && query.isNotBlank(),
        showSearchErrorMsg = null,
        followers = followers,
        showToggleFollowError = null,
        dominantColor = pageNumber,
        darkDominantColor = pageSize,
        showQueryCharLimitAlert =
            if (isQueryTooLong) ToastMessage(messageRes = R.string.query_char_limit_reached, level = LogLevel.Alert) else null,
        redirectToWebsite = null,
        delegateAction = delegateAction,
        actionMessage = actionMessage as UiEvent<ToastMessage>?,
        requestNotificationPermission = null,
        onSharePodcast = shareAction as UiEvent<Unit>?,
        isHeaderCollapsed = !isExpanded,
        onShowNetworkError = null,
        isSynced = !isOffline,
    )
}
