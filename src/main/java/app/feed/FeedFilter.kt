package app.feed

/** The feed's tab filter (FOLLOWING or ALL): the timeline type the tab shows. */
typealias FeedFilter = app.timeline.model.TimelineType
