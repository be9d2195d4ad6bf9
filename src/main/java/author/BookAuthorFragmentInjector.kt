package author

/** The fragment's generated-injector interface, implemented by the fragment component (app.main.ServiceComponent). */
typealias BookAuthorFragmentInjector = app.bookauthor.BookAuthorMarker
