package app.episode

import app.history.HistoryRepository
import kotlinx.coroutines.CoroutineDispatcher

/** Marks media as listened to the end: [primary] stores it, on [secondary]. */
class MarkCompletedUseCase(val primary: HistoryRepository, val secondary: CoroutineDispatcher)
