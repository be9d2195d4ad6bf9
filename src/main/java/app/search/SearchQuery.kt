package app.search

typealias SearchQuery = app.label.SearchQuery
