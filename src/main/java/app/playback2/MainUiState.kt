package app.playback2

/** The main screen's state, as the player's state updaters name it. */
typealias MainUiState = app.main.MainViewModelUIState
