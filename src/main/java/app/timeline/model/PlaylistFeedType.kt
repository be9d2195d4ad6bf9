package app.timeline.model

/**
 * Timeline event kinds ("kind" of a timeline event) whose item is in the event's playlist payload.
 * TimelineFlowMapper picks the feed content by these values together with a non-null payload.
 */
enum class PlaylistFeedType(val value: String) {
    Comment(FEED_KIND_COMMENT),
    Mention(FEED_KIND_MENTION),
}
