package app.player2

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a flow that stores [speed] as the latest playing speed and then emits it (Pd.k_2 runs it with the
 * collector).
 */
class PlaybackSpeedBlock(
    @JvmField val preferences: NonSafeComplexPreferences,
    @JvmField val speed: Float?,
    @JvmField val completion: Continuation<*>?,
) : Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { collector.emit(PlayingSpeedWriter(preferences, speed)()) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
