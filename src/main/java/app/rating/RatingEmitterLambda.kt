/*
 * Supplies one replacement value to a flow collector after an upstream error. A single class
 * serves many catch sites by choosing the value from an integer index fixed at construction. Each
 * call emits exactly one value and then returns.
 */
package app.rating

import app.home.bundle.MusicSetting
import app.player3.ContentState
import app.player3.MediaType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Fallback value emitted by a flow's catch handler, chosen by caseIndex.
internal class RatingEmitterLambda(private val caseIndex: Int) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /** The lowered call sites' form: (arity 3, caseIndex, completion); the completion is unused. */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, caseIndex: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(caseIndex)

    /**
     * The throwable is never inspected, so the fallback depends only on caseIndex and not on the
     * kind of failure.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        when (caseIndex) {
            0 -> collector.emit(LatestAppRating(rating = null, isRatingDialogShown = false, createdAt = ""))
            1 -> collector.emit(emptyList<Any>())
            2 -> collector.emit(true)
            3 -> collector.emit(-1L)
            4 -> collector.emit(false)
            5 -> collector.emit(false)
            // Forwards a one-element flow, so the collector receives a single false, just as with
            // a plain emit.
            6 -> collector.emitAll(flowOf(false))
            7 -> collector.emit(false)
            8 -> collector.emit(null)
            9 -> collector.emit("")
            10 -> collector.emit(false)
            11 -> collector.emit(MusicSetting.Disabled)
            12 -> collector.emit(MediaType.Audio)
            13 -> collector.emit(ContentState.DISABLED)
            14 -> collector.emit(false)
            15 -> collector.emit(false)
            16 -> collector.emit(null)
            17 -> collector.emit(null)
            18 -> collector.emit(false)
            19 -> collector.emit(false)
            20 -> collector.emit(false)
            21 -> collector.emit(true)
            22 -> collector.emit(null)
            // An index above 23 or below 0 falls to the else branch, which also emits null.
            23 -> collector.emit(null)
            else -> collector.emit(null)
        }
    }
}
