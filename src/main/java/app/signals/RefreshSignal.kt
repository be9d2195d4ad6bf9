package app.signals

/** The signal that asks a screen to refresh. */
object RefreshSignal
