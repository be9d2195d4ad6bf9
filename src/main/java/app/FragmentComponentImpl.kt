package app

/** The fragment component (Hilt's FragmentCImpl role): app.main.ServiceComponent. */
typealias FragmentComponentImpl = app.main.ServiceComponent
