package app.collector

import app.history.HistoryRepository
import app.home.model2.Episode

/** Marks [item] as listened to the end (full progress, saved locally and sent). */
internal suspend fun HistoryRepository.markFinished(item: Episode) = saveFullProgress(item)
