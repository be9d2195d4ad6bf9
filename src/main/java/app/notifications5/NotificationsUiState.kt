package app.notifications5

/** The notifications screen state under the name its view model and screen use. */
typealias NotificationsUiState = NotificationsUIState
