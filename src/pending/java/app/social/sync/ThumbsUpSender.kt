package app.social.sync

import timeline.model.AddCommentInteractionRequestBody

class ThumbsUpSender(
    private val state: PaginationState,
    private val id: Int,
) {

    suspend fun send() {
        // A thumbs-up is sent as an interaction type with no action.
        state.remoteService.postCommentInteraction(
            AddCommentInteractionRequestBody(
                id = id,
                content = "👍",
                type = null
            )
        )
    }
}
