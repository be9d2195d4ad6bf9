package states

/** Action state: the request is still running (h7.EmptyState). */
typealias PendingState = h7.EmptyState
