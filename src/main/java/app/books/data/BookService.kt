package app.books.data

/** The book Retrofit service that DI binds (SwitchingProvider3 binding 19) is the audiobook API. */
typealias BookService = app.audiobook.AudiobookApi
