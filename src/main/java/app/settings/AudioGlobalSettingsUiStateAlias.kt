package app.settings

/** The audio settings state under the name the state reducers import. */
typealias AudioGlobalSettingsUiState = AudioGlobalSettingsUIState
