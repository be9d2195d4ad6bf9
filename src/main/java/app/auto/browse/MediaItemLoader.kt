/*
 * Blocks the calling thread until the items to play are resolved for the given index and start
 * position.
 */
package app.auto.browse

import V5.l0_2
import androidx.media3.session.Q0_2
import java.util.concurrent.Callable
import kotlinx.coroutines.runBlocking

class MediaItemLoader(
    val mediaItems: l0_2<*>,
    val tree: MediaLibrarySessionCallbackImpl,
    val index: Int,
    val positionMs: Long,
): Callable<Q0_2?> {
    override fun call(): Q0_2? {
        // A single item first goes through playEpisode; a null result there, or a list of several
        // items, falls back to loadMediaItems.
        val item = if (mediaItems.size == 1) {
            runBlocking {
                tree.playEpisode(mediaItems, index, positionMs)
            }
        } else null
        return item ?: runBlocking {
            tree.loadMediaItems(mediaItems, index, positionMs)
        }
    }

}
