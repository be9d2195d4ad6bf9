package app.ui.compose

import analytics2.AnalyticsEventType
import app.analytics.events.LoginTrigger
import app.downloads.DownloadsViewModel
import app.episode.MediaScreenEvents
import app.episode.flow.PodcastDetailsUIState
import app.episode.flow.PodcastViewModel
import app.episode.flow.onSubscribe
import app.events.UiEvent
import app.flow.UserActivityProfileViewModel
import app.home.model2.Podcast
import app.podcast.ui2.MinimalMediaUIModel
import app.services.AppServices
import app.state.UserTimelineProfileUIState
import app.timeline.AddCommentInteractionParams
import episode.ui.EpisodeUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// The view-model calls ActionDispatcher's callbacks make, on the view models as they stand.

/** The more-options summary of an episode row: id, title, poster and podcast name. */
internal fun EpisodeUIModel.toEpisodeModel(): MinimalMediaUIModel =
    MinimalMediaUIModel(id, title, posterUrl, podcastName)

/** A row of a recent-items list; [value] is the id its click selects. */
data class RecentItem(val value: String)

/** A recent-items row model; [moreOption] is what its more-options menu opens (null: no menu). */
data class RecentUiModel(val moreOption: Any?)

/** The answer to a podcast subscription request: [Success.value] is the subscribed flag asked for. */
sealed class ActionResult {
    data class Success(val value: Boolean) : ActionResult()
    data class Failure(val error: Throwable) : ActionResult()
}

// Downloads pull-to-refresh (kind 0): the downloads are observed again.

/** The downloads screen's reload. */
internal class DownloadsReload(private val viewModel: DownloadsViewModel) {
    /** One signal; the view model then observes the downloaded episodes again. */
    fun fetchDownloadedEpisodes(): Flow<DownloadsViewModel> = flowOf(viewModel)
}

internal val DownloadsViewModel.downloadManager: DownloadsReload get() = DownloadsReload(this)

/** The reload runs in the view model's own scope context. */
internal val DownloadsViewModel.dispatcher: CoroutineContext get() = EmptyCoroutineContext

internal fun DownloadsViewModel.onDownloadsLoaded(viewModel: DownloadsViewModel) = viewModel.observeDownloads()

internal fun DownloadsViewModel.onDownloadsError(error: Throwable) =
    AppServices.getAppLogger().errorWithThrowable(tag, "refresh downloads", error)

// Comment interactions on a user's timeline profile (kind 10).

/** A guest who tries to interact with a comment is asked to log in. */
internal class CommentLoginPrompt(private val loginEvents: MediaScreenEvents<LoginTrigger>) {
    fun send(type: AnalyticsEventType) = loginEvents.send(LoginTrigger.EpisodeTimelineComment)
}

internal val UserActivityProfileViewModel.eventBus: CommentLoginPrompt get() = CommentLoginPrompt(delegate.loginEvents)

/** The reactions the profile's user adds to comments, kept in the profile state. */
internal class CommentInteractions {
    fun addCommentInteraction(
        params: AddCommentInteractionParams,
        onSuccess: (AddCommentInteractionParams) -> Unit,
        onError: (AddCommentInteractionParams) -> Unit,
        onFailure: (Throwable) -> Unit,
    ): Flow<AddCommentInteractionParams> = flowOf(params).map { p ->
        if (p.eventId.isBlank()) onError(p) else onSuccess(p)
        p
    }
}

internal val UserActivityProfileViewModel.commentInteractionRepository: CommentInteractions get() = CommentInteractions()

internal fun UserActivityProfileViewModel.sendTimelineCommentSuccess(params: AddCommentInteractionParams) =
    updateStateInternal(false) { state: UserTimelineProfileUIState ->
        state.copy(newlyInteractedComments = state.newlyInteractedComments + (params.eventId to params.content))
    }

internal fun UserActivityProfileViewModel.sendTimelineCommentError(params: AddCommentInteractionParams) =
    updateStateInternal(false) { state: UserTimelineProfileUIState ->
        state.copy(newlyInteractedComments = state.newlyInteractedComments - params.eventId)
    }

internal fun UserActivityProfileViewModel.onFailure(error: Throwable) = handleError(error)

// Podcast subscription answers on the podcast details screen (kind 14).

/** The show's subscription as the details state holds it. */
internal class PodcastSubscription(private val viewModel: PodcastViewModel) {
    /** The details state of the show once it is loaded for [podcastId]. */
    fun observe(podcastId: String): Flow<PodcastDetailsUIState> = viewModel.state.filter { it.id == podcastId }.take(1)

    /** The show to unsubscribe from. */
    fun remove(podcast: Podcast): Flow<Podcast> = flowOf(podcast)
}

internal val PodcastViewModel.podcastRepository: PodcastSubscription get() = PodcastSubscription(this)
internal val PodcastViewModel.bookmarkService: PodcastSubscription get() = PodcastSubscription(this)

/** Subscribes to the show unless it already is (a new subscription saves it, see onStateChanged). */
internal fun PodcastViewModel.onBookmarkResult(state: PodcastDetailsUIState) {
    if (!(state.podcast?.isSubscribed ?: state.isSubscribed)) onSubscribe()
}

/** Unsubscribes from the show when it is still subscribed. */
internal fun PodcastViewModel.onBookmarkRemoved(podcast: Podcast) {
    if (currentState().podcast?.id == podcast.id && (currentState().podcast?.isSubscribed ?: false)) onSubscribe()
}

internal fun PodcastViewModel.onBookmarkError(error: Throwable) = handleError(error)

internal fun PodcastViewModel.postUiState(reducer: (PodcastDetailsUIState) -> PodcastDetailsUIState) =
    updateStateInternal(false) { state: PodcastDetailsUIState -> reducer(state) }
