package app.ui3

/** Action state: the request is still running (h7.EmptyState). */
typealias Loading = h7.EmptyState
