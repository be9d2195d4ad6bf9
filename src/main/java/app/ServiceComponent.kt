package app

/** The service component (Hilt's ServiceCImpl role): app.main.LazyDelegates. */
typealias ServiceComponent = app.main.LazyDelegates
