package app.state

/** The user timeline profile screen's UI model under the spelling its composables and callbacks import. */
typealias UserTimelineProfileScreenUiModel = UserTimelineProfileScreenUIModel
