package uistate

/** Action state: the request failed (app.common.state.FilteredState). */
typealias FilteredState = app.common.state.FilteredState
