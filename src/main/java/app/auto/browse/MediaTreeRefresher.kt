/*
 * Rebuilds the browse tree: loads episodes, then the queue, followed podcasts and additional
 * items, each awaited in turn, then builds the timeline.
 */
package app.auto.browse

import android.content.Context
import app.playback.PodcastInteractor
import kotlinx.coroutines.async

suspend fun refreshMediaTree(interactor: PodcastInteractor, context: Context) {
    interactor.loadEpisodes()

    MediaItemTree.ready?.async { loadQueue(interactor, context) }?.await()

    MediaItemTree.ready?.async { collectPodcasts(interactor) }?.await()

    MediaItemTree.ready?.async { loadAdditionalItems(interactor) }?.await()

    MediaItemTree.buildTimeline(interactor, context)
}
