package app.continuations

import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The bus of navigation requests view models send (an episode, playlist or book to open or play):
 * a screen collects [params] and navigates; view models send through [collect].
 */
class NavigationParamsCollector @Inject constructor() : FlowCollector<Any?> {

    private val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    /** The requests sent, for the screen to navigate by. */
    val params: SharedFlow<Any?> = events.asSharedFlow()

    override suspend fun emit(value: Any?) {
        events.emit(value)
    }

    /** Sends one navigation request. */
    suspend fun collect(param: Any?) = emit(param)

    /** Sends [value] when there is one (the resumable form SCallContinuation drives). */
    suspend fun process(value: Any?): Any? {
        if (value != null) emit(value)
        return Unit
    }
}
