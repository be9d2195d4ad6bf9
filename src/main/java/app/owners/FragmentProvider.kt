package app.owners

/** Hands out the fragment (a view-model store owner) a lazy view model is scoped to. */
typealias FragmentProvider = () -> Any?
