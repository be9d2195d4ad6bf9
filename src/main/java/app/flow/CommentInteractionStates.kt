package app.flow

/**
 * A snapshot of a profile's feeds and its newly interacted comments as the profile state keeps them (keys
 * untyped): the keys are the comments' ids, taken as strings.
 */
fun CommentInteractionState(feeds: List<Any>, newlyInteractedComments: Map<Any, Any>): CommentInteractionState {
    val byId: Map<String, Any> = newlyInteractedComments.mapKeys { it.key.toString() }
    return CommentInteractionState(feeds = feeds, newlyInteractedComments = byId, commentsInteractions = emptyMap())
}
