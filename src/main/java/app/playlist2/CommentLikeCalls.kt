package app.playlist2

import app.episode.EpisodeCommentInteractionState
import app.flow.CommentInteractionState
import app.home.model2.Episode
import app.home.model2.MediaComment
import app.timeline.model.ArticleTimelineFeedContent
import app.timeline.model.AudioBookTimelineFeedContent
import app.timeline.model.EpisodeTimelineFeedContent
import app.timeline.model.TimelineFeed
import app.timeline.model.TimelineFeedContent

// What CommentLikeUseCase reads on the comment states and their items, over their present members.

// The profile timeline: its feeds are TimelineFeeds (TimelineFlowMapper builds them with the content
// list as types, the like count as version and "is liked" as pinned).

/** The timeline feeds of the profile state. */
@Suppress("UNCHECKED_CAST")
internal val CommentInteractionState.timelineFeeds: List<TimelineFeed> get() = feeds as List<TimelineFeed>

/** The pending like changes by comment id (+1 or -1). */
internal val CommentInteractionState.likeDeltas: Map<String, Any> get() = newlyInteractedComments

/** The contents of the feed (its comment first). */
internal val TimelineFeed.items: List<Any> get() = types

internal val TimelineFeed.likesCount: Int get() = version

/** The feed with my like flipped and the like count moved by one. */
internal fun TimelineFeed.toggledLike(): TimelineFeed =
    copy(pinned = !pinned, version = version + if (pinned) -1 else 1)

/** The episode (podcast episode, audiobook or article) a feed is about, or null. */
internal val TimelineFeedContent.episodeOrNull: Episode?
    get() = when (this) {
        is EpisodeTimelineFeedContent -> episode
        is AudioBookTimelineFeedContent -> audioBook
        is ArticleTimelineFeedContent -> article
        else -> null
    }

// Media comments (playlist and episode comments).

internal val MediaComment.id: String get() = eventId

/** The comment with my reaction flipped and its reaction count moved by one. */
internal fun MediaComment.toggledLike(): MediaComment = MediaComment(
    eventId,
    author,
    date,
    content,
    reactionsCount + if (hasMyReaction) -1 else 1,
    !hasMyReaction,
    mentionedItems,
    isAddedFromTimeline,
)

/** The playlist's comments. */
internal val PlaylistCommentInteractionState.feeds: List<MediaComment>
    get() = comments.filterIsInstance<MediaComment>()

internal val PlaylistCommentInteractionState.likeDeltas: Map<Any?, Any?> get() = newlyInteractedComments

/** The episode's comments. */
internal val EpisodeCommentInteractionState.feeds: List<MediaComment> get() = comments

internal val EpisodeCommentInteractionState.likeDeltas: Map<String, Any> get() = newlyInteractedComments

/**
 * The episode state after a like change: [feeds] are the comments, and every comment with a
 * pending like change ([likeDeltas]) is recorded as newly interacted; the commenters are the
 * comments' authors.
 */
internal fun EpisodeCommentInteractionState(
    feeds: List<MediaComment>,
    likeDeltas: Map<String, Any>,
): EpisodeCommentInteractionState = EpisodeCommentInteractionState(
    feeds.map { it.author }.distinctBy { it.id },
    likeDeltas.keys.mapNotNull { id -> feeds.firstOrNull { it.eventId == id }?.let { id to it } }.toMap(),
    feeds,
)
