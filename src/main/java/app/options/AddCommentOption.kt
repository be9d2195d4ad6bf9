package app.options

/** The "add to timeline" entry of a more-options sheet. */
typealias AddCommentOption = AddTimelineCommentOption
