/*
 * Wraps one bookmark call: invoking it builds a request body from the id and converted type, then
 * posts it through the repository's remote source.
 */
package api.social

import android.support.v4.media.session.x0
import androidx.appcompat.widget.z_2

internal class AddBookmarkContinuation(
    private val repository: BookmarksRepository,
    private val id: String,
    private val bookmarkType: z_2
) {
    suspend operator fun invoke(): app.device.EmptyResponse {
        val requestBody = BookmarkRequestBody(id, bookmarkType.x0())
        return repository.remoteDS.likeEpisode(requestBody)
    }
}
