/*
 * Toggles a comment's like optimistically and sends the matching request. likeComment finds the
 * comment's feed entry in the caller's state and tracks an analytics event at once. It then
 * returns a cold flow. When collected, the flow flips the like in state through the caller's
 * setter, loads from one of two stores, and on failure flips the like back and hands the state to
 * onError. All the update helpers share one rule: the first flip of a comment records a pending +1
 * or -1 delta, and the next flip removes it.
 */
package app.playlist2

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsEventHolder
import app.analytics2.toAnalyticsParams
import app.flow.CommentInteractionState
import app.common.flow.DispatcherProvider
import app.common.replaceIf
import app.downloads.track
import app.episode.EpisodeCommentInteractionState
import app.timeline.AddCommentInteractionParams
import app.timeline.EventFetchFlows as CommentInteractionRepository
import app.timeline.model.ArticleTimelineFeedContent
import app.timeline.model.AudioBookTimelineFeedContent
import app.timeline.model.Comment
import app.timeline.model.EpisodeTimelineFeedContent
import app.timeline.model.PlaylistTimelineFeedContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Keeps no comment state of its own; the state lives with the caller and moves in and out only
 * through the getState and setState lambdas each method takes.
 */
class CommentLikeUseCase(
    val commentStateStore: CommentInteractionRepository,
    val likeStateStore: CommentInteractionRepository,
    val analytics: AnalyticsEventHolder,
    val dispatcher: DispatcherProvider,
) {
    /** Which of the merged comment-like use cases the DI graph built (it passes 0 or 1). */
    var variant: Int = 0

    /**
     * The primary constructor leaves variant at 0; this one runs it first and then overwrites
     * variant with the given value.
     */
    constructor(
        commentStateStore: CommentInteractionRepository,
        likeStateStore: CommentInteractionRepository,
        analytics: AnalyticsEventHolder,
        dispatcher: DispatcherProvider,
        variant: Int,
    ) : this(commentStateStore, likeStateStore, analytics, dispatcher) {
        this.variant = variant
    }

    // Toggles the like of the comment; a pending like change of the same comment is dropped instead.
    private fun updateLikeState(
        eventId: String,
        isLiked: Boolean,
        setState: (CommentInteractionState) -> Unit,
        getState: () -> CommentInteractionState,
    ) {
        // Both feeds and deltas are read from getState() before the single setState call. Example:
        // with deltas {a=1}, a call for a removes the entry, giving {}; a call for b with isLiked
        // false gives {a=1, b=-1}. isLiked counts only when no delta is pending for eventId.
        val feeds = getState().timelineFeeds.replaceIf({ it.id == eventId }) { it.toggledLike() }
        val likeDeltas = getState().likeDeltas
        val updatedLikeDeltas = if (likeDeltas[eventId] != null) {
            val mutableLikeDeltas = likeDeltas.toMutableMap()
            mutableLikeDeltas.remove(eventId)
            mutableLikeDeltas.toMap()
        } else {
            likeDeltas + (eventId to if (isLiked) 1 else -1)
        }
        setState(CommentInteractionState(feeds, updatedLikeDeltas))
    }

    /**
     * Same toggle and delta rule as updateLikeState, applied to the feeds of a
     * PlaylistCommentInteractionState.
     */
    internal fun updatePlaylistCommentLike(
        eventId: String,
        isLiked: Boolean,
        setState: (PlaylistCommentInteractionState) -> Unit,
        getState: () -> PlaylistCommentInteractionState,
    ) {
        val feeds = getState().feeds.replaceIf({ it.id == eventId }) { it.toggledLike() }
        val likeDeltas = getState().likeDeltas
        val updatedLikeDeltas = if (likeDeltas[eventId] != null) {
            val mutableLikeDeltas = likeDeltas.toMutableMap()
            mutableLikeDeltas.remove(eventId)
            mutableLikeDeltas.toMap()
        } else {
            likeDeltas + (eventId to if (isLiked) 1 else -1)
        }
        setState(PlaylistCommentInteractionState(feeds, updatedLikeDeltas))
    }

    /**
     * Same toggle and delta rule as updateLikeState, applied to the feeds of an
     * EpisodeCommentInteractionState.
     */
    internal fun updateEpisodeCommentLike(
        eventId: String,
        isLiked: Boolean,
        setState: (EpisodeCommentInteractionState) -> Unit,
        getState: () -> EpisodeCommentInteractionState,
    ) {
        val feeds = getState().feeds.replaceIf({ it.id == eventId }) { it.toggledLike() }
        val likeDeltas = getState().likeDeltas
        val updatedLikeDeltas = if (likeDeltas[eventId] != null) {
            val mutableLikeDeltas = likeDeltas.toMutableMap()
            mutableLikeDeltas.remove(eventId)
            mutableLikeDeltas.toMap()
        } else {
            likeDeltas + (eventId to if (isLiked) 1 else -1)
        }
        setState(EpisodeCommentInteractionState(feeds, updatedLikeDeltas))
    }

    fun likeComment(
        params: AddCommentInteractionParams,
        onSuccess: (CommentInteractionState) -> Unit,
        getState: () -> CommentInteractionState,
        onError: (CommentInteractionState) -> Unit,
    ): Flow<*> {
        // If no feed entry has this eventId, an empty flow is returned: no analytics event is
        // tracked and state is not touched.
        val eventId = params.eventId
        val feed = getState()
            .timelineFeeds
            .firstOrNull { it.id == eventId }
            ?: return emptyFlow<Any>()

        // The comment text comes from the entry's first item when that item is a Comment, and is
        // an empty string otherwise; comment_length is its length as a string, so "Nice" gives
        // "4".
        val eventProperties =
            getState()
                .timelineFeeds.firstOrNull { it.id == eventId }
                ?.let { feed ->
                    val body = (feed.items.firstOrNull() as? Comment)?.text ?: ""
                    val baseProperties = mutableMapOf<String, Any?>(
                        "comment_content" to body,
                        "commenter_info" to feed.user.id,
                        "#_likes" to feed.likesCount,
                        "comment_length" to body.length.toString()
                    )
                    // Audio book, episode and article content add the episode's analytics params,
                    // or none when episodeOrNull is null; playlist and any other content add
                    // nothing.
                    val content = feed.content
                    val episodeProperties = content.episodeOrNull?.toAnalyticsParams() ?: emptyMap()
                    (baseProperties +
                            when (content) {
                                is AudioBookTimelineFeedContent,
                                is EpisodeTimelineFeedContent,
                                is ArticleTimelineFeedContent -> episodeProperties
                                is PlaylistTimelineFeedContent -> emptyMap()
                                else -> emptyMap()
                            }) as MutableMap<String, Any?>
                } ?: mutableMapOf()

        // Track analytics
        val commentState = feed.pinned
        // The event is tracked as soon as likeComment is called, before the returned flow is
        // collected, and it stays tracked even if the request later fails.
        if (commentState) {
            val event = AnalyticsEvent("remove_like", eventProperties)
            analytics.wrapped.track(event)
        } else {
            val event = AnalyticsEvent("like_comment", eventProperties)
            analytics.wrapped.track(event)
        }

        val feedId = feed.id
        // When pinned is true, the flow unlikes through commentStateStore. Trace with no pending
        // delta: onStart toggles the feed and stores -1. On an error, catch toggles the feed back,
        // and because a delta is now pending it removes that delta, whatever flag it passes.
        // onStart, the load and catch all sit upstream of flowOn, so onSuccess and onError run in
        // the dispatcher's context.
        if (commentState) {
            return commentStateStore.loadByEventId(eventId)
                .onStart { updateLikeState(feedId, false, onSuccess, getState) }
                .catch {
                    updateLikeState(feedId, true, onSuccess, getState)
                    onError(getState())
                }
                .flowOn(dispatcher)
        }
        // Otherwise the flow likes through likeStateStore: onStart records +1 before the request,
        // and catch undoes it and reports the restored state through onError.
        return likeStateStore.loadByParams(params)
            .onStart { updateLikeState(feedId, true, onSuccess, getState) }
            .catch {
                updateLikeState(feedId, false, onSuccess, getState)
                onError(getState())
            }
            .flowOn(dispatcher)
    }

    /**
     * Static entry points for Java callers that forward to the private and internal toggles.
     * toggleLikeInCommentListState takes untyped lambdas: the result of getState is cast to
     * PlaylistCommentInteractionState, so any other value throws ClassCastException, and whatever
     * setState returns is dropped.
     */
    companion object {
        /** The like toggle of the profile timeline's comment [eventId] (the flow-start hooks call it from Java). */
        @JvmStatic
        fun toggleLikeInCommentState(
            useCase: CommentLikeUseCase,
            eventId: String,
            isLiked: Boolean,
            setState: (CommentInteractionState) -> Unit,
            getState: () -> CommentInteractionState,
        ) = useCase.updateLikeState(eventId, isLiked, setState, getState)

        /** The like toggle of the playlist's comment [eventId] over the comment list state. */
        @JvmStatic
        fun toggleLikeInCommentListState(
            useCase: CommentLikeUseCase,
            eventId: String,
            isLiked: Boolean,
            setState: (Any?) -> Any?,
            getState: () -> Any?,
        ) = useCase.updatePlaylistCommentLike(
            eventId,
            isLiked,
            { setState(it) },
            { getState() as PlaylistCommentInteractionState },
        )
    }
}
