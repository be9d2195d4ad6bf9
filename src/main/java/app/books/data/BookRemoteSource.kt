package app.books.data

/** The remote source of books (SwitchingProvider3 bindings 18 and 20), as the book service: the audiobook API. */
typealias BookRemoteSource = app.audiobook.AudiobookApi
