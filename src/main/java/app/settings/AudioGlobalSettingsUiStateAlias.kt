package app.settings

typealias AudioGlobalSettingsUiState = AudioGlobalSettingsUIState
