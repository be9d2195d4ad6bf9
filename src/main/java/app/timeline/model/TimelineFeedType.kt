package app.timeline.model

/** The timeline tab an action came from (FOLLOWING or ALL). */
typealias TimelineFeedType = TimelineType
