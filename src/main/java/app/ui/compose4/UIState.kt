package app.ui.compose4

/**
 * The state a screen keeps for a one-shot request (share sheet, announcement, error view), typed by its result
 * [T]: every [DialogState] is one -- [ValueState] holding the result, [IdleState] or [ErrorState].
 */
interface UIState<out T>
