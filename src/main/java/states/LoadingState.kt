package states

/** Screen state: the content is loading (h7.EmptyState2). */
typealias LoadingState = h7.EmptyState2
