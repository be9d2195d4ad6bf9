package loadstate

/** Action state: the request failed (app.common.state.FilteredState). */
typealias Failed = app.common.state.FilteredState
