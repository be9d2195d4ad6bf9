package app.timeline.model

/** The content of a timeline feed (comment, episode, playlist, audiobook, article): app.ui.helpers.UiHelpers. */
typealias TimelineFeedContent = app.ui.helpers.UiHelpers
