package app.timeline3

import app.timeline3.FeedContent as b_2
import app.home.model.MinimalUserUiModel
import app.timeline.model.MentionedItems
import app.timeline3.FeedItem

/**
 * content is typed b_2, so ArticleFeed, AudioBookFeed, EpisodeFeed or PlaylistFeed fit there.
 */
data class TimelineFeedUIModel(
    val id: String,
    val time: String,
    val author: MinimalUserUiModel,
    val type: FeedItem,
    val content: b_2,
    val reaction: ReactionUIModel,
    val relativeTime: String,
    val queueInteractionQueue: Int?,
    val mentionedItems: MentionedItems?,
    val isExpanded: Boolean,
)
