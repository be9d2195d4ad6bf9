package app.usecases

import app.media.MediaEventBus
import kotlinx.coroutines.CoroutineDispatcher

/** The media changes a list screen follows: [repository]'s updates, read on [dispatcher]. */
class MediaUpdatesUseCase(val repository: MediaEventBus, val dispatcher: CoroutineDispatcher)
