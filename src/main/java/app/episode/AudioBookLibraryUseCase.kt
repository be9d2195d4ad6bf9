package app.episode

import app.audiobook.AudiobookApi
import kotlinx.coroutines.CoroutineDispatcher

/** Adds audiobooks to the user's library (follows them) and removes them, through [repository] on [dispatcher]. */
class AudioBookLibraryUseCase(val repository: AudiobookApi, val dispatcher: CoroutineDispatcher)
