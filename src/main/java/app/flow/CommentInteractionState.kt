package app.flow

/**
 * Snapshot of the profile feeds plus interacted comments keyed by string id.
 */
data class CommentInteractionState(
    val feeds: List<Any>,
    val newlyInteractedComments: Map<String, Any>,
)
