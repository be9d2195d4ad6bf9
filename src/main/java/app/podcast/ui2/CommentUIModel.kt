/*
 * Display state for one comment event: author summary, date text, body, reaction and optional
 * mentions, plus expanded and added-from-timeline flags.
 */
package app.podcast.ui2

import app.home.model.MinimalUserUiModel
import app.timeline.model.MentionedItems
import app.timeline3.ReactionUIModel

public data class CommentUIModel(
    val eventId: String,
    val author: MinimalUserUiModel,
    val date: String,
    val content: String,
    val reaction: ReactionUIModel,
    val mentionedItems: MentionedItems?,
    val isExpanded: Boolean,
    val isAddedFromTimeline: Boolean
) {
}
