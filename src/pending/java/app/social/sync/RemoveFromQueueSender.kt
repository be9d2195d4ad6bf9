package app.social.sync

import timeline.model.DeleteCommentInteractionRequestBody

class RemoveFromQueueSender(
    private val state: PaginationState,
    private val id: Int,
) {

    suspend fun send() {
        // Removal sends only the comment id, with no type or action.
        state.remoteService.deleteCommentInteraction(
            DeleteCommentInteractionRequestBody(
                id
            )
        )
    }
}
