package uistate

/** Screen state of an action that is loading with nothing to show yet (h7.EmptyState2). */
typealias EmptyState = h7.EmptyState2
