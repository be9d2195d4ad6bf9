package app.timeline.filter

/** Which timeline a remote data source pages (ALL = the public timeline): the timeline type. */
typealias TimelineFilter = app.timeline.model.TimelineType
