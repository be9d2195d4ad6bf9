package app.timeline.post

/** A timeline post as the timeline screen shows it (timeline.models.TimelinePostUIModel). */
typealias TimelinePostUiModel = timeline.models.TimelinePostUIModel
