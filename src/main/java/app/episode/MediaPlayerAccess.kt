package app.episode

import app.player2.PlayerStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The player the media screens play through; player calls run on [dispatcher] (the main thread: media3 checks it). */
class MediaPlayerAccess(val playerStore: PlayerStore, val dispatcher: CoroutineDispatcher) {
    /** Holds the player store as its state. */
    class Store(val state: PlayerStore)

    val store: Store = Store(playerStore)

    /** The player store once its player exists (it is created on first use). */
    fun connection(): Flow<PlayerStore> = flow {
        if (playerStore.playerHolder.player == null) playerStore.initialize()
        emit(playerStore)
    }.flowOn(dispatcher)
}
