/*
 * Sends one request built from the id and the converted type through the bookmarks repository's
 * remote unlikeEpisode call.
 */
package api.social

import android.support.v4.media.session.b_2
import android.support.v4.media.session.x0
import androidx.appcompat.widget.z_2

public class BookmarkLookupJob(
    private val repository: BookmarksRepository,
    private val id: String,
    private val type: z_2,
) {
    public suspend operator fun invoke(): Any? = repository.remoteDS.unlikeEpisode(
        BookmarkRequestBody(
            id = id,
            type = b_2.x0(type)
        )
    )
}
