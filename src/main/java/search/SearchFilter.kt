package search

/**
 * The pending one-shot action a podcast details screen holds while more episodes load
 * (PodcastDetailsUiState.pendingAction).
 */
typealias SearchFilter = app.events.UiEvent<*>
