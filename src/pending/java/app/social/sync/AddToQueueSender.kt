package app.social.sync

import timeline.model.AddCommentInteractionRequestBody

class AddToQueueSender(
    private val state: PaginationState,
    private val id: Int,
) {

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
