package app.actions

import app.rating.AppRatingParams
import app.rating.data.AppRatingRepository
import app.rating.data.PostRatingLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** The body of a flow (Pd.k_2) that posts the rating [params] through [repository] and emits the response. */
class RatingLoadBlock(
    @JvmField val repository: AppRatingRepository,
    @JvmField val params: AppRatingParams,
    @JvmField val completion: Continuation<*>?,
) : Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { collector.emit(PostRatingLambda(repository, params)()) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
