package app.search.model

/** Action state: no request has run yet, or the last one was acknowledged. */
typealias Idle = uistate.Idle
