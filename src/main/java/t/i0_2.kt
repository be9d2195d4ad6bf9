package t

/**
 * androidx.compose.animation.SharedTransitionScope (R8 name). It is experimental API (opt-in level ERROR), so the alias
 * erases it to Any: callers only pass it on, and [SharedTransitionCalls] casts it back.
 */
typealias i0_2 = Any
