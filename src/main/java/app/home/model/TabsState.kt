package app.home.model

/** The home header's state (HomeActionsCallback's uiState): the signed-in user's name; null for a guest. */
data class TabsState(val name: String)
