package Ea

/** R8 name of the search screen view model (owner of onQueryUpdated / onSearchCleared references). */
typealias z0_2 = app.search.SearchViewModel
