package app.playback.tracking

import app.auth5.SyncJob
import app.history.HistoryRepository
import app.home.model2.Episode

/** The playing-time/finished-status job (kind 3) keeps its HistoryRepository in handler. */
internal val SyncJob.historyRepository: Any? get() = handler

/** Marks an ended item finished: its whole duration is saved as listened time, locally and remotely. */
internal suspend fun HistoryRepository.markFinished(item: Episode) = saveFullProgress(item)
