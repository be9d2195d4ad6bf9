package app.search

import app.events.UiEvent

/** A one-shot message of the search screen (a navigation request or a toast). */
typealias UiMessage = UiEvent<*>

/**
 * Progress of a search request or of a "load more" of one result kind: the loading, loaded or
 * failed marker the reducers set, or null when idle.
 */
typealias SearchProgress = Any
