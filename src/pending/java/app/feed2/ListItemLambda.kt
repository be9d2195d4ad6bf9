/*
 * Stores the arguments of one list item and, when invoked, passes them to j.G in the order
 * captured, followed by the composer and two values built by d_2.V. The first is changed with its
 * lowest bit set and the second is changed1 as given; for example changed = 2 becomes 3 and
 * changed = 3 stays 3.
 */
package app.feed2

import V.d_2
import V.p_2
import androidx.core.widget.j
import app.timeline3.TimelineFeedUIModel

// Re-runs the list item with the captured arguments and refreshed change flags.
internal class ListItemLambda(
    private val uiModel: TimelineFeedUIModel,
    private val onContextAction: (Any?) -> Unit,
    private val onEpisodeItemClicked: (Any?) -> Unit,
    private val onAudioBookItemClicked: (Any?) -> Unit,
    private val onArticleItemClicked: (Any?) -> Unit,
    private val onPlaylistItemClicked: (Any?) -> Unit,
    private val togglePlaylistSubscription: (Any?) -> Unit,
    private val onReactionClicked: (Any?) -> Unit,
    private val onFollowClicked: (Any?) -> Unit,
    private val onUserClicked: (Any?) -> Unit,
    private val onShareClicked: (Any?) -> Unit,
    private val onMoreClicked: (Any?) -> Unit,
    private val getMoreData: () -> Unit,
    private val enabled: Boolean,
    private val alpha: Float,
    private val maxLines: Int,
    private val changed: Int,
    private val changed1: Int
) : Function2<p_2, Int, Unit> {
   /**
    * The Int argument i is ignored, so every run depends only on the captured fields.
    */
   override fun invoke(
      composer: p_2,
      i: Int
   ): Unit {
      j.G(
          uiModel,
          onContextAction,
          onEpisodeItemClicked,
          onAudioBookItemClicked,
          onArticleItemClicked,
          onPlaylistItemClicked,
          togglePlaylistSubscription,
          onReactionClicked,
          onFollowClicked,
          onUserClicked,
          onShareClicked,
          onMoreClicked,
          getMoreData,
          enabled,
          alpha,
          maxLines,
          composer,
          d_2.V(changed or 1),
          d_2.V(changed1)
      )
   }
}
