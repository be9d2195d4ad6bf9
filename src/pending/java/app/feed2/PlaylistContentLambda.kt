/*
 * Stores the arguments of a playlist feed, including a nested content function of a composer and
 * an Int, and on each invocation forwards all of them to j.I with the composer. Only the trailing
 * values are altered: changed gets its lowest bit set and goes through d_2.V, changed1 goes
 * through d_2.V as given, and defaultFlags passes straight through.
 */
package app.feed2

import V.d_2
import V.p_2
import app.timeline2.FragmentCallbackAdapter
import app.timeline2.TimelineFeedsFunction1
import app.http.LitePlaylistResponseSerializer
import androidx.core.widget.j

// Re-runs the playlist feed with the captured arguments and refreshed change flags.
internal class PlaylistContentLambda(
    private val items: ArrayList<Any?>,
    private val hasNext: Boolean,
    private val selector: FragmentCallbackAdapter,
    private val onEpisodeClicked: TimelineFeedsFunction1,
    private val onAudioBookClicked: TimelineFeedsFunction1,
    private val onArticleClicked: TimelineFeedsFunction1,
    private val onPlaylistClicked: TimelineFeedsFunction1,
    private val togglePlaylistSubscription: (Any?) -> Unit,
    private val onFollowClicked: TimelineFeedsFunction1,
    private val onReactionClicked: (Any?) -> Unit,
    private val onUserClicked: FragmentCallbackAdapter,
    private val getMoreData: () -> Unit,
    private val showEmpty: Boolean,
    private val onContextAction: FragmentCallbackAdapter,
    private val onShareClicked: (Any?) -> Unit,
    private val onMoreClicked: (Any?) -> Unit,
    private val serializer: LitePlaylistResponseSerializer,
    private val content: Function2<p_2, Int, Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val defaultFlags: Int
) : Function2<p_2, Int, Unit> {
   /**
    * The Int argument i is ignored, and content is handed to j.I without being invoked here.
    */
   override fun invoke(
      composer: p_2,
      i: Int
  ): Unit {
      // For example changed = 8 is sent as d_2.V(9), and changed = 9 also as d_2.V(9), so the low
      // bit is always on.
      j.I(
          items,
          hasNext,
          selector,
          onEpisodeClicked,
          onAudioBookClicked,
          onArticleClicked,
          onPlaylistClicked,
          togglePlaylistSubscription,
          onFollowClicked,
          onReactionClicked,
          onUserClicked,
          getMoreData,
          showEmpty,
          onContextAction,
          onShareClicked,
          onMoreClicked,
          serializer,
          content,
          composer,
          d_2.V(changed or 1),
          d_2.V(changed1),
          defaultFlags,
      )
  }
}
