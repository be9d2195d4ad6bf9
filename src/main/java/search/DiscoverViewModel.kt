package search

/** The discover (explore) tab's view model. */
typealias DiscoverViewModel = app.search.SearchDiscoverViewModel
