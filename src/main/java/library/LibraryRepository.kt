package library

/** The library's data (app.library.LibraryRepository). */
typealias LibraryRepository = app.library.LibraryRepository
