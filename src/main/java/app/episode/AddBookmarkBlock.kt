package app.episode

import api.social.BookmarkRequestBody
import api.social.BookmarkType
import app.home.model2.Episode
import kotlinx.coroutines.flow.FlowCollector

/** flow body: bookmarks [media] and emits the answer. */
class AddBookmarkBlock(private val useCase: BookmarkUseCase, private val media: Episode) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(useCase.api.likeEpisode(BookmarkRequestBody(media.id, BookmarkType.PodcastEpisode)))
    }
}
