package app.article

import app.dalbevik.follow.NotifyUnsubscribeContinuation
import app.dalbevik.follow.PrinoLinDataSource
import app.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The followed series' use case the library's article series list (LibraryPrinoLinViewModel) is built with, as
 * PrinoLinUseCase is the followed podcasts' one: [unfollow] runs the first commit's NotifyUnsubscribeContinuation
 * (DELETE article_publisher/follow with the series id) and emits Unit once it is done.
 */
class PrinoLinViewModel(
    private val dataSource: PrinoLinDataSource,
    private val dispatcher: CoroutineDispatcher,
) : UseCase() {
    fun unfollow(seriesId: String): Flow<Any?> =
        flow { NotifyUnsubscribeContinuation(dataSource, seriesId)(); emit(Unit) }.flowOn(dispatcher)
}
