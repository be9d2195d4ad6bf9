package app.episode

import app.home.sections.HomeSectionsCollector
import kotlinx.coroutines.flow.FlowCollector

/**
 * MediaActionsStateStore's step from the latest values of its eight sources to the media's local
 * states (HomeSectionsCollector's eight-value case builds them): the states become the store's
 * current local states and are passed on.
 */
class MediaStatesTransform(
    private val store: MediaActionsStateStore,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Any?) {
        @Suppress("UNCHECKED_CAST")
        HomeSectionsCollector(2).invoke(
            FlowCollector { states ->
                store.localStates.value = states as PlayableMediaLocalStates
                collector.emit(states)
            },
            values as Array<Any?>,
        )
    }
}
