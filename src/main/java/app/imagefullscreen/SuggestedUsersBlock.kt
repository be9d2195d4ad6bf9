package app.imagefullscreen

import app.auth.mapping.AuthResponseMapper
import app.auth.mapping.ResponseListMapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The explore screen's suggested-users flow body: emits the suggested users list once, as
 * ResponseListMapper reads it from the search service. [completion] is the lowered caller's
 * continuation slot (unused: the body runs when the flow is collected).
 */
class SuggestedUsersBlock(
    private val repository: AuthResponseMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(ResponseListMapper(repository).map())
    }
}
