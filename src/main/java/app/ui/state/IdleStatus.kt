package app.ui.state

/** Action status once a failure has been acknowledged: no request running. */
typealias IdleStatus = uistate.Idle
