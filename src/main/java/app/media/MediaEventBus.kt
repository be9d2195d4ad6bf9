package app.media

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow

/**
 * App-wide bus of media changes: a screen that changed a media item posts a [MediaUpdate], and the
 * view models that list the item refresh its state when they read it from [updates].
 */
class MediaEventBus {
    private val events = MutableSharedFlow<MediaUpdate>(extraBufferCapacity = 64)

    /** Every update posted from now on. */
    fun updates(): Flow<MediaUpdate> = events.asSharedFlow()

    fun post(update: MediaUpdate) {
        events.tryEmit(update)
    }

    /** Announces that [mediaId] went into the play queue; the flow emits the posted update once. */
    fun addToQueue(mediaId: String): Flow<MediaUpdate> = flow {
        val update = MediaUpdate(mediaId)
        events.emit(update)
        emit(update)
    }
}
