/*
 * Flow step for the kind 1 startup task: plays each media it receives through the PlayerManager
 * held as the initializer's secondary value.
 */
package app.startup

import app.home.model2.Episode as PlayableMedia
import app.playback.PlayerManager
import kotlinx.coroutines.flow.Flow

class PlayableMediaCollector(private val initializer: StartupInitializer) :
    suspend (PlayableMedia) -> Flow<*> {

    override suspend fun invoke(playableMedia: PlayableMedia): Flow<*> {
        val e = initializer.secondary as PlayerManager
        return e.controller.playMedia(playableMedia, false, true, true)
    }
}
