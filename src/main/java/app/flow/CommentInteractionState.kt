/*
 * Immutable snapshot of feeds and their comment interactions, with interactions and likes
 * defaulting to empty.
 */
package app.flow

data class CommentInteractionState(
    val feeds: List<Any>,
    val newlyInteractedComments: Map<String, Any>,
    val commentsInteractions: Map<String, Any> = emptyMap(),
    val likedComments: List<Any> = emptyList(),
)
