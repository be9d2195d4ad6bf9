package app.timeline.model

/** Which of the two timeline feeds (FOLLOWING or ALL) an item belongs to. */
typealias FeedType = TimelineType
