package accountsettings

/** The profile screen's state (load action and the signed-in profile). */
typealias ProfileUiState = ProfileUIState
