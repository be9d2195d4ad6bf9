/*
 * Groups commenter profiles, a comment list that defaults to empty, and a string-keyed map of
 * comments.
 */
package app.episode

import app.home.model2.MediaComment
import app.json.UserProfile

data class EpisodeCommentInteractionState(
    val commenters: List<UserProfile>,
    val newlyInteractedComments: Map<String, MediaComment>,
    val comments: List<MediaComment> = emptyList(),
)
