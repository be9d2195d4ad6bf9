package app.books

/** The book use case of SwitchingProvider3 (bindings 76, 96) is the audiobook use case over the book repository. */
typealias BookUseCase = app.audiobook.domain.AudioBookUseCase
