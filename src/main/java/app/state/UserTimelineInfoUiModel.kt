package app.state

/** The user's timeline info model under the spelling most callers use. */
typealias UserTimelineInfoUiModel = UserTimelineInfoUIModel
