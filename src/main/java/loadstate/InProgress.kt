package loadstate

/** Action state: the request is still running (h7.EmptyState). */
typealias InProgress = h7.EmptyState
