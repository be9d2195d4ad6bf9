package app.rating

import app.rating.data.AppRatingRepository
import app.rating.data.LatestRatingLambda
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of FlowProvider kind 5's flow (`flow { }`): the user's latest app rating (GET app-rating/latest), emitted
 * once. The last argument is the lowered code's completion, unused.
 */
class FetchFirstPageContinuation(
    private val repository: AppRatingRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LatestRatingLambda(repository)())
    }
}
