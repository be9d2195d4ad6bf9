/*
 * Holds every argument of one episode card call, so invoking it with a Composer replays the call
 * to E with the same captured values. The file-level suppression is what lets this code reach
 * Compose's internal ComposableLambda and updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.feed2

import androidx.appcompat.widget.E
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.timeline3.ReactionUIModel
import app.timeline.model.MentionedItems

/**
 * Recompose callback that calls the episode card composable again with the captured arguments.
 */
class FeedEpisodeCard(
    val modifier: Modifier,
    val content: ComposableLambda,
    val comment: String,
    val isExpanded: Boolean,
    val feedId: String,
    val episode: ReactionUIModel,
    val onReactionClicked: (FeedEpisodeContextAction) -> Unit,
    val onCommentClicked: (String) -> Unit,
    val onDismiss: () -> Unit,
    val showActions: Boolean,
    val reactionCount: Int,
    val hasImage: Boolean,
    val isLoading: Boolean,
    val onUserClicked: (String) -> Unit,
    val onRetry: (ReactionUIModel) -> Unit,
    val reactionState: MentionedItems,
    val onLongClick: (ReactionUIModel) -> Unit,
    val changedFlagsA: Int,
    val changedFlagsB: Int,
    val changedFlagsC: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Only the first flag word is ORed with 1, setting its lowest bit, before
        // updateChangedFlags. The second goes through updateChangedFlags as captured, and the
        // third is passed raw. The incoming int p2 plays no part in the call.
        E(modifier, content, comment, isExpanded, feedId, episode, onReactionClicked, onCommentClicked, onDismiss, showActions, reactionCount, hasImage, isLoading, onUserClicked, onRetry, reactionState, onLongClick, p1, updateChangedFlags(changedFlagsA or 1), updateChangedFlags(changedFlagsB), changedFlagsC)
    }
}
