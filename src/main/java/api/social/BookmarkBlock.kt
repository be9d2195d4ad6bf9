package api.social

import android.support.v4.media.session.x0
import androidx.appcompat.widget.z_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of ContentActions.toggleSubscription's bookmark flow (`flow { }`): likes the episode [id]
 * (PUT timeline/likes/v2) through [repository]'s service and emits the answer. The last argument is the lowered
 * code's completion, unused.
 */
class BookmarkBlock(
    private val repository: BookmarksRepository,
    private val id: String,
    private val mediaType: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val type = (mediaType as? z_2)?.x0() ?: BookmarkType.PodcastEpisode
        collector.emit(repository.remoteDS.likeEpisode(BookmarkRequestBody(id, type)))
    }
}
