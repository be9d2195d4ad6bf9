package app.social.sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

import timeline.model.DeleteCommentInteractionRequestBody

class RemoveFromQueueSender(
    private val state: PaginationState,
    private val id: Int,
) : Function2<Any?, Any?, Any?> {

    /** The shape flow builders take it in (EventFetchFlows): the completion is not kept. */
    constructor(state: PaginationState, id: Int, completion: Continuation<*>?) : this(state, id)

    /**
     * As the body of a `flow { }` (suspend FlowCollector.() -> Unit, called with the collector and
     * the continuation): sends the interaction, then emits Unit once it is done.
     */
    override fun invoke(collector: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            send()
            @Suppress("UNCHECKED_CAST")
            (collector as FlowCollector<Any?>).emit(Unit)
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    suspend fun send() {
        // Removal sends only the comment id, with no type or action.
        state.remoteService.deleteCommentInteraction(
            DeleteCommentInteractionRequestBody(
                id
            )
        )
    }
}
