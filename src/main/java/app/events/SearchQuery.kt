package app.events

/** The search query the library search sends (text and whether it is the first search); see app.label.SearchQuery. */
typealias SearchQuery = app.label.SearchQuery
