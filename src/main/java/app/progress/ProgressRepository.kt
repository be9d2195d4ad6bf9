package app.progress

/** The listening-progress store: the history repository (local playing log, synced to the server). */
typealias ProgressRepository = app.history.HistoryRepository
