package app.notes

/** SearchInteractor's notes repository: the episode queue repository (see app.notes.data.NotesRepository). */
typealias NotesRepository = app.notes.data.NotesRepository
