package app.interests.ui

/** The interests screen state under the name its callers use. */
typealias InterestsUiState = InterestsUIState
