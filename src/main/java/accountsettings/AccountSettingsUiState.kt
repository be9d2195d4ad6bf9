package accountsettings

/** Callers spell the account settings state AccountSettingsUiState. */
typealias AccountSettingsUiState = AccountSettingsUIState
