package ui

/** The screen state once its content has loaded. */
object LoadedState
