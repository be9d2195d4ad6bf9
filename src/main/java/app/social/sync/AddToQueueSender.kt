package app.social.sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

import timeline.model.AddCommentInteractionRequestBody

class AddToQueueSender(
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
        // Queueing uses the action field with an empty interaction type, unlike reactions.
        state.remoteService.postCommentInteraction(
            AddCommentInteractionRequestBody(
                id = id,
                content = "",
                type = "add_to_queue"
            )
        )
    }
}
