package uistate

/** Action state: the request is still running (h7.EmptyState). */
typealias LoadingAction = h7.EmptyState
