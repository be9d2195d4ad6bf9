package app.search.model

/** Action state: the request is still running. */
typealias Loading = uistate.Loading
