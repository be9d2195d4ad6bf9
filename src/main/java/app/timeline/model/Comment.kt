/*
 * A timeline comment's text with the items it mentions, which may be null.
 */
package app.timeline.model

data class Comment(
    val text: String,
    val mentions: MentionedItems?
) : TimelineFeedContent()
