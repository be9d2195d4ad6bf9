package app.options

/**
 * The "add to timeline" entry of a details screen's more-options menu (the second value of the selected option pair).
 */
object AddTimelineCommentOption
