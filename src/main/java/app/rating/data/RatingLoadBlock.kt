package app.rating.data

import app.rating.AppRatingParams
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of ContentActions.loadItems' flow (`flow { }`): posts the user's app rating ([params]) and emits the
 * backend's answer. The last argument is the lowered code's completion, unused.
 */
class RatingLoadBlock(
    private val repository: AppRatingRepository,
    private val params: AppRatingParams,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(PostRatingLambda(repository, params)())
    }
}
