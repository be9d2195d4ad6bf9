package app.ui.state

/** The search query the search screens publish (the same class the debounce reducer reads). */
typealias SearchQuery = app.search.model.SearchQuery
