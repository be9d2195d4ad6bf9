package app.search

/** The search discover screen state under the name the shared state updaters use. */
typealias SearchDiscoverState = SearchDiscoverUIState
