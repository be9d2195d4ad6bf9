/*
 * Reduces an EpisodeCommentsUIState by copying it with values taken from a Comment and two flags.
 */
package app.episode

import h7.ContentSettings

import app.events.UiEvent

class CommentsStateUpdate(private val mediaComments: Comment, private val isCommentsEnabled: Boolean,private val isGuestUser: Boolean) :
    Function1<EpisodeCommentsUIState, EpisodeCommentsUIState> {
    override fun invoke(y: EpisodeCommentsUIState): EpisodeCommentsUIState {
        // mediaId becomes the Comment's id as a string, and delegateAction gets a fresh UiEvent
        // only when comments are enabled, otherwise null.
        return y.copy(
            mediaId = mediaComments.mediaId.toString(),
            commentsCount = mediaComments.commentCount,
            isUserPremiumIconEnabled = isGuestUser,
            action = ContentSettings,
            delegateAction = if (isCommentsEnabled) UiEvent(null, Unit) else null
        )
    }
}
