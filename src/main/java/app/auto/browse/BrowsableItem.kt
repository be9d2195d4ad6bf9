/*
 * Wraps one MediaItem as a tree node with a normalized id, a lowercased search key built from
 * title, subtitle, artist, album artist and album title, and an ordered list of child items
 * resolved through MediaItemTree.nodes.
 */
package app.auto.browse

import androidx.media3.common.MediaItem
import com.google.common.collect.ImmutableList

class BrowsableItem(val mediaItem: MediaItem) {
    val id = MediaItemTree.normalize(mediaItem.mediaMetadata.title.toString().lowercase())
    val searchKey = ("$id ${MediaItemTree.normalize(mediaItem.mediaMetadata.subtitle)} " +
            "${MediaItemTree.normalize(mediaItem.mediaMetadata.artist)} " +
            "${MediaItemTree.normalize(mediaItem.mediaMetadata.albumArtist)} " +
            "${MediaItemTree.normalize(mediaItem.mediaMetadata.albumTitle)}").lowercase()
    val children = ArrayList<MediaItem>()

    fun addChild(mediaId: String) {
        // Ids not yet registered in MediaItemTree.nodes are skipped silently, and an item equal to
        // one already listed is not added again.
        MediaItemTree.nodes[mediaId]?.let { child ->
            if (!children.contains(child.mediaItem))
                children.add(child.mediaItem)
        }
    }

    fun toImmutableList(): ImmutableList<MediaItem> = ImmutableList.copyOf(children)
}
