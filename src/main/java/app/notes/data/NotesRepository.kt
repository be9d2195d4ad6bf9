package app.notes.data

/**
 * The component's notesRepository and archivedNotesRepository are the episode queue repositories
 * (Migration(archived, current) is Migration(legacyQueue, newQueue), "MigrateQueueToDB").
 */
typealias NotesRepository = app.queue.DefaultEpisodesQueueRep
