/*
 * Holds the comment list together with a map of comments recently interacted with.
 */
package app.playlist2

data class PlaylistCommentInteractionState(
    val comments: List<Any?>,
    val newlyInteractedComments: Map<Any?, Any?>,
)
