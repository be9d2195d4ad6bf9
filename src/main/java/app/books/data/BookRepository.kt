package app.books.data

/** Books are the audiobooks: the book repository SwitchingProvider3 reads is the audiobook repository (as BookService is the audiobook API). */
typealias BookRepository = app.audiobook.AudioBookRepository
