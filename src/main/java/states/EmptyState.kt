package states

/**
 * The value of NotificationsUiState.initialized at which the screen shows its empty state and no
 * page is loaded: initialized starts false, so the first collectNotifications call loads.
 */
const val EmptyState: Boolean = true
