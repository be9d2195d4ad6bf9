package h7

// Screen state of an action that is loading
object EmptyState2
