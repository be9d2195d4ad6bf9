package uistate

/** An action that is running (the screen's loading state). */
typealias ActionLoading = h7.EmptyState2
