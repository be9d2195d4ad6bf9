package app.ui.state

/** Action status of a request that failed (its message resource inside). */
typealias ErrorStatus = app.common.state.FilteredState
