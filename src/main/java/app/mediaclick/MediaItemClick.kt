package app.mediaclick

import app.host.ItemHost
import app.media.MediaItem

/**
 * The click of a media row's item: hands [item] to [host]. [kind] is the branch index the merged click
 * class kept (1: a search result row's item).
 */
class MediaItemClick(
    private val host: ItemHost,
    private val item: MediaItem,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        host(item)
    }
}
