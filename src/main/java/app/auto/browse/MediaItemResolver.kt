package app.auto.browse

import android.content.Context
import app.playback.PodcastInteractor

/** Resolves a browse node id the car asks for into the node's children (MediaItemTree.getChildren). */
object MediaItemResolver {
    /** The children of node [id] as media items, loaded through [interactor] when not cached. */
    suspend fun resolve(id: String, interactor: PodcastInteractor, context: Context) =
        MediaItemTree.getChildren(id, interactor, context)
}
