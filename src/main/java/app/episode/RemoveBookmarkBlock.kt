package app.episode

import api.social.BookmarkRequestBody
import api.social.BookmarkType
import kotlinx.coroutines.flow.FlowCollector

/** flow body: removes the bookmark of the media [mediaId] and emits the answer. */
class RemoveBookmarkBlock(private val useCase: BookmarkUseCase, private val mediaId: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(useCase.api.unlikeEpisode(BookmarkRequestBody(mediaId, BookmarkType.PodcastEpisode)))
    }
}
