/*
 * Stores the arguments of one feed item and, on each invocation, hands them to j.E in the stored
 * order with the given composer. Only the trailing integers are reworked: changed has its lowest
 * bit forced on before going through d_2.V, changed1 and changed2 go through d_2.V as they are,
 * and defaultFlags is passed straight on.
 */
package app.feed2

import V.d_2
import V.p_2
import androidx.core.widget.j
import app.timeline3.TimelineFeedUIModel

// Re-runs the item content with the captured arguments and refreshed change flags.
internal class ItemContentLambda(
    private val uiModel: TimelineFeedUIModel,
    private val enabled: Boolean,
    private val onContextAction: (Any?) -> Unit,
    private val onEpisodeItemClicked: (Any?) -> Unit,
    private val onAudioBookItemClicked: (Any?) -> Unit,
    private val onArticleItemClicked: (Any?) -> Unit,
    private val onPlaylistItemClicked: (Any?) -> Unit,
    private val togglePlaylistSubscription: (Any?) -> Unit,
    private val onReactionClicked: (Any?) -> Unit,
    private val onCommentClicked: (Any?) -> Unit,
    private val onUserClicked: (Any?) -> Unit,
    private val onShareClicked: (Any?) -> Unit,
    private val onMoreClicked: (Any?) -> Unit,
    private val getMoreData: () -> Unit,
    private val showActions: Boolean,
    private val showDivider: Boolean,
    private val isHighlighted: Boolean,
    private val isCompact: Boolean,
    private val alpha: Float,
    private val maxLines: Int,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaultFlags: Int
) : Function2<p_2, Int, Unit> {
   /**
    * The Int parameter i is not used, so the flags come only from the values captured at
    * construction.
    */
   override fun invoke(
      composer: p_2,
      i: Int
   ): Unit {
      // Example: changed = 4 is sent as 4 or 1 = 5 before d_2.V, while changed = 5 stays 5, so
      // repeated runs never clear the low bit.
      j.E(
          uiModel,
          enabled,
          onContextAction,
          onEpisodeItemClicked,
          onAudioBookItemClicked,
          onArticleItemClicked,
          onPlaylistItemClicked,
          togglePlaylistSubscription,
          onReactionClicked,
          onCommentClicked,
          onUserClicked,
          onShareClicked,
          onMoreClicked,
          getMoreData,
          showActions,
          showDivider,
          isHighlighted,
          isCompact,
          alpha,
          maxLines,
          composer,
          d_2.V(changed or 1),
          d_2.V(changed1),
          d_2.V(changed2),
          defaultFlags,
      )
   }
}
