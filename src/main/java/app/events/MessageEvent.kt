package app.events

/** Action state of a failed request whose message is the string resource passed in. */
typealias MessageEvent = app.common.state.FilteredState
