package app.ui.compose4

/**
 * The state a screen keeps for a one-shot request (share sheet, announcement, error view): a [DialogState] --
 * [ValueState] holding the result, [IdleState] or [ErrorState]. [T] names the result type for readers only.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias UIState<T> = DialogState
