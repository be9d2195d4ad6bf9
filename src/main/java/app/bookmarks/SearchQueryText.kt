package app.bookmarks

import app.label.SearchQuery

/** The typed text of a search query (ActionLambda kind 10 compares two params by it). */
val SearchQuery.text: String
    get() = query
