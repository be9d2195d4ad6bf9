package model

/** The search results the first commit's page continuations return and store (the project's AggregatedSearchResults). */
typealias SearchResults = app.continuation.AggregatedSearchResults
