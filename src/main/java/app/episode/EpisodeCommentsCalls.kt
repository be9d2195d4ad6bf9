package app.episode

import analytics2.AnalyticsEvent
import api.social.CommentRequestBody
import app.actions.ContentActions
import app.analytics.AnalyticsTracker
import app.comments.ArticleFetchCoroutine
import app.comments.ArticleRepository
import app.comments.CommentsRepository
import app.featureflags.FeatureFlagsProvider
import app.home.model2.Article
import app.home.model2.Episode
import app.home.model2.MediaCommentsWithCount
import app.home.sections2.GetCommentOnMediaParams
import app.home.usecase.mediaCommentsPage
import app.home.data.MediaCommentsRequest
import app.analytics.AnalyticsEventHolder
import kotlinx.coroutines.flow.map
import app.home.model2.AudioBookComments
import app.home.model2.ClipComments
import app.home.model2.CommentPage
import app.home.model2.EpisodeComments
import app.home.model2.MediaComment
import app.home.model2.PodcastComments
import app.playlist2.CommentLikeUseCase
import app.playlist2.PlaylistAnalytics
import app.podcast.flow.l0
import app.timeline.AddCommentInteractionParams
import app.timeline.EventFetchFlows
import app.usecase.ObserveUseCase
import home.data.model.ArticleResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Tracks [event] on a held tracker (AnalyticsEventHolder.tracker, typed Any): it must be an AnalyticsTracker. */
internal fun Any.track(event: AnalyticsEvent) {
    (this as AnalyticsTracker).track(event)
}

/** The premium-feature flags are read from the same provider as the other flags. */
internal val FeatureFlagsProvider.premiumFeatures: FeatureFlagsProvider get() = this

/** The audio article [id], fetched from the article API (a ContentActions over the ArticleRepository). */
internal fun ContentActions.observeContent(id: String): Flow<Article> = flow {
    val response = ArticleFetchCoroutine(source as ArticleRepository, id).invoke() as ArticleResponse
    emit(androidx.core.widget.d_2.l0(response))
}.flowOn(dispatcher as CoroutineDispatcher)

/** Posts comments on one kind of media item through the comments repository. */
internal class CommentPoster(private val comments: CommentsRepository, private val page: CommentPage) {
    val remoteSource: CommentPoster get() = this
    val dispatcher: CoroutineDispatcher get() = comments.dispatcher

    suspend fun sendComment(mediaId: String, comment: String, shareToTimeline: Boolean) =
        comments.post(CommentRequestBody(mediaId, comment, shareToTimeline, page.bookmarkType))
}

/** The server's answer to a posted comment: it carries nothing the screen shows. */
internal fun Any?.toDomain(): Unit = Unit

private val ObserveUseCase.comments: CommentsRepository get() = repository as CommentsRepository
internal val ObserveUseCase.podcastRepository get() = CommentPoster(comments, PodcastComments)
internal val ObserveUseCase.clipRepository get() = CommentPoster(comments, ClipComments)
internal val ObserveUseCase.episodeRepository get() = CommentPoster(comments, EpisodeComments)
internal val ObserveUseCase.audioBookRepository get() = CommentPoster(comments, AudioBookComments)
internal val ObserveUseCase.dispatcher: CoroutineDispatcher get() = comments.dispatcher

/** Unliking goes through the comment-state store, liking through the like-state store. */
internal val CommentLikeUseCase.reactionsRepository: EventFetchFlows get() = commentStateStore
internal val CommentLikeUseCase.interactionsRepository: EventFetchFlows get() = likeStateStore
internal fun EventFetchFlows.removeReaction(eventId: String): Flow<*> = loadByEventId(eventId)
internal fun EventFetchFlows.addReaction(params: AddCommentInteractionParams): Flow<*> = loadByParams(params)

/**
 * Flips my like of comment [eventId] in [state] (reactionsCount +1 or -1) and records the changed
 * comment in newlyInteractedComments; toggling twice restores the comment.
 */
internal fun CommentLikeUseCase.toggleReaction(
    state: EpisodeCommentInteractionState,
    eventId: String,
): EpisodeCommentInteractionState {
    val comment = state.comments.find { it.eventId == eventId } ?: return state
    val toggled = MediaComment(
        comment.eventId,
        comment.author,
        comment.date,
        comment.content,
        comment.reactionsCount + if (comment.hasMyReaction) -1 else 1,
        !comment.hasMyReaction,
        comment.mentionedItems,
        comment.isAddedFromTimeline,
    )
    return state.copy(
        comments = state.comments.map { if (it.eventId == eventId) toggled else it },
        newlyInteractedComments = state.newlyInteractedComments + (eventId to toggled),
    )
}

/** One page of the media's comments (see mediaCommentsPage): the first, or the next when params.params.isPostList. */
internal fun ObserveUseCase.observeFollowState(params: GetCommentOnMediaParams): Flow<MediaCommentsWithCount> =
    mediaCommentsPage(params)

/** The count sent as "#_comments": the media's commenters, as the media item lists them. */
internal val Episode.count: Int get() = commenters.size

/**
 * The comments a like toggles (toggleLike's lookups): the loaded comments with my like changes so far applied
 * (interactionState keeps those changes; onSuccess fills only comments).
 */
internal val EpisodeCommentsUIState.commentInteractions: EpisodeCommentInteractionState
    get() = interactionState.copy(comments = comments.map { interactionState.newlyInteractedComments[it.eventId] ?: it })

/** The analytics postCommentContinuation tracks post_comment on (services.tracker). */
internal val EpisodeCommentsViewModel.analytics: PlaylistAnalytics get() = analyticsTracker
internal val PlaylistAnalytics.services: AnalyticsEventHolder get() = analytics

/** A silent update whose reducer reads the current state as its receiver (silent: not published until the next update). */
internal fun EpisodeCommentsViewModel.setStateSilently(reducer: EpisodeCommentsUIState.() -> EpisodeCommentsUIState) =
    setState(true, reducer)

/** Fetches the media's first page of comments again (after a post): the refreshed list. */
internal val EpisodeCommentsViewModel.repository: () -> Flow<List<MediaComment>>
    get() = {
        val request = GetCommentOnMediaParams(MediaCommentsRequest(currentState().mediaId, false), currentState().contentType!!)
        commentsUseCase.observeFollowState(request).map { it.comments }
    }

/** Where the refresh after a post runs: the comments repository's dispatcher. */
internal val EpisodeCommentsViewModel.backgroundDispatcher: CoroutineDispatcher get() = commentsUseCase.dispatcher
