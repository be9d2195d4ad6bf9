package app.playlist2

import analytics2.AnalyticsEventType
import app.events.UiEvent
import app.flow.UserActivityProfileViewModel
import app.home.model2.Article
import app.home.model2.Episode
import app.home.model2.MediaComment
import app.home.model2.Playlist
import app.home.model2.Podcast
import app.json.UserProfile
import app.label.Mention
import app.main.AppLogger
import app.search.PodcastFunction
import app.state.UserTimelineProfileUIState
import app.timeline.model.PlaylistFeedContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

/*
 * What ActionDispatcher's kinds call on the comments dialog and profile view models, over their present
 * members (pure additions).
 */

/** A view model that finds one of its episodes by id (kind 0's receiver). */
typealias EpisodeLookup = app.episode.flow.ShowViewModel<*>

// The playlist comments dialog (CommentsDialogViewModel, state PlaylistCommentsUIState).

/** The comment-like use case the dialog holds. */
val CommentsDialogViewModel.likeInteractor: CommentLikeUseCase get() = commentStore

/** The playlist analytics the dialog tracks mention picks with. */
val CommentsDialogViewModel.mentionAnalytics: PlaylistAnalytics get() = shareLinks

/** A failed like request: the dialog shows the failure's message. */
fun CommentsDialogViewModel.onFailure(throwable: Throwable) {
    updateStateInternal(false) { it.copy(onShowNetworkError = UiEvent(actionFailureMessage(throwable))) }
}

/** The sign-in prompt for a feature that needs an account (kind 8). */
val CommentsDialogViewModel.screenAnalytics: RegistrationPrompt get() = RegistrationPrompt(this)

/** Hands the feature's tracking type to the dialog's screen, which asks the user to register. */
class RegistrationPrompt(private val viewModel: CommentsDialogViewModel) {
    fun track(type: AnalyticsEventType) = viewModel.setEffect(type)
}

/**
 * The source the comment field's edits run from (kind 2): one value, so an edit is applied once, in the view
 * model's scope.
 */
val CommentsDialogViewModel.loadComments: () -> Flow<Any?> get() = { flowOf(Unit) }

/** The loaded comments (the state keeps them untyped). */
val PlaylistCommentsUIState.mediaComments: List<MediaComment> get() = comments.filterIsInstance<MediaComment>()

/** The mention suggestions shown while a mention is typed. */
val PlaylistCommentsUIState.mentionSuggestions: List<Mention> get() = mentions.filterIsInstance<Mention>()

/** The name a mention inserts. */
val Mention.handle: String get() = name

val MediaComment.commenter: UserProfile get() = author
val MediaComment.likesCount: Int get() = reactionsCount
val MediaComment.isLiked: Boolean get() = hasMyReaction

/** The like state of the dialog's comments as CommentLikeUseCase reads it. */
private fun likeStateOf(state: Any?): PlaylistCommentInteractionState {
    val current = state as PlaylistCommentsUIState
    return PlaylistCommentInteractionState(current.comments, current.newlyInteractedComments)
}

/** Writes a like change (CommentLikeUseCase's PlaylistCommentInteractionState) into the dialog's state. */
class StateSetter(private val viewModel: CommentsDialogViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        val likes = state as PlaylistCommentInteractionState
        viewModel.updateStateInternal(false) {
            it.copy(comments = likes.comments.toMutableList(), newlyInteractedComments = likes.newlyInteractedComments.toMutableMap())
        }
    }
}

/** Before the like request: the comment [id] shows as liked at once. */
class LikeCommentStep(
    private val useCase: CommentLikeUseCase,
    private val id: String,
    private val setState: (Any?) -> Any?,
    private val getState: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        useCase.updatePlaylistCommentLike(id, true, { setState(it) }, { likeStateOf(getState()) })
    }
}

/** Before the unlike request: the comment [id] shows as not liked at once. */
class UnlikeCommentStep(
    private val useCase: CommentLikeUseCase,
    private val id: String,
    private val setState: (Any?) -> Any?,
    private val getState: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        useCase.updatePlaylistCommentLike(id, false, { setState(it) }, { likeStateOf(getState()) })
    }
}

/**
 * A failed like (kind 0) or unlike (kind 1) request: the comment's like is rolled back and the failure goes to
 * [onFailure].
 */
class LikeFailureStep(
    private val onFailure: (Throwable) -> Unit,
    private val useCase: CommentLikeUseCase,
    private val id: String,
    private val setState: (Any?) -> Any?,
    private val getState: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        useCase.updatePlaylistCommentLike(id, kind == 1, { setState(it) }, { likeStateOf(getState()) })
        onFailure(throwable)
    }
}

/** Each answer of a like request: logged (the state was already changed before the request). */
class CommentsLaunchStep(
    private val viewModel: CommentsDialogViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        AppLogger.instance.debug("CommentsDialogViewModel", "comment like answered: $value")
    }
}

/** A comment field edit (kind 2): runs the edit ([action]) for each value of its source. */
class TextChangeStep(
    private val action: () -> Any?,
    private val viewModel: CommentsDialogViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        action()
    }
}

// The user profile (UserActivityProfileViewModel, state UserTimelineProfileUIState).

/** The music-removal notice's "wait" choice: the media plays (the player uses the music-removed audio once ready). */
fun UserActivityProfileViewModel.onAction(id: String) = playMedia(id)

/** The podcasts the profile's user hosts. */
val UserProfile.pinnedItems: List<Podcast>? get() = hostedPodcasts

/** An article of the profile's feed. */
fun UserActivityProfileViewModel.findProfileItem(id: String): Article? = findArticle(id)

/** A playlist of the profile's feed. */
fun UserActivityProfileViewModel.findPlaylistEntry(id: String): Playlist? =
    (currentState() as UserTimelineProfileUIState).feedItems
        .map { it.content }
        .filterIsInstance<PlaylistFeedContent>()
        .map { it.playlist }
        .firstOrNull { it.id == id }

/** A podcast the profile's user hosts. */
fun UserActivityProfileViewModel.findShowEntry(id: String): Podcast? =
    (currentState() as UserTimelineProfileUIState).profile?.hostedPodcasts?.firstOrNull { it.id == id }

/** The media analytics the queue event goes through. */
val UserActivityProfileViewModel.queueAnalytics get() = delegate.analytics

/** The queue use case of the media screens. */
val UserActivityProfileViewModel.addToQueue get() = delegate.addToQueueUseCase

/** The episode a feed's content is about (episode, audio book or article), or null. */
fun app.ui.helpers.UiHelpers.contentInfo(): Episode? = episodeOrNull

/**
 * A hosted podcast's subscribe button (kind 2 of the profile's item actions): the podcast shows the other
 * subscription state and the profile's podcast subscription action as done.
 */
class PinnedItemAction(
    private val viewModel: UserActivityProfileViewModel,
    private val podcast: Podcast,
    private val id: String,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        val toggle = PodcastFunction(podcast, 3)
        viewModel.updateStateInternal(false) { toggle.invoke(it) }
        return Unit
    }
}
