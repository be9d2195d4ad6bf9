package app.episode

import app.evralio.model.AddEpisodeToEvraLioRequestBody
import app.home.model2.Episode
import kotlinx.coroutines.flow.FlowCollector

/** flow body: bookmarks [media] and emits the answer. */
class AddBookmarkBlock(private val useCase: BookmarkUseCase, private val media: Episode) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(useCase.api.addEpisodeBookmark(AddEpisodeToEvraLioRequestBody(listOf(media.id))))
    }
}
