package app.support2

/** Callers spell the support screen state SupportUiState. */
typealias SupportUiState = SupportUIState
