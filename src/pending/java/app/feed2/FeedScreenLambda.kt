/*
 * Holds every argument of the feed screen and, each time it is invoked with a composer, calls
 * AudioBookScreenState.AudioBookScreen with them in the stored order, then the composer and
 * d_2.V(9).
 */
package app.feed2

import V.d_2
import V.p_2
import app.feature.AudioBookScreenState
import app.playback2.ActionReference
import app.notifications5.ActionDispatcher
import app.timeline2.FragmentCallbackAdapter
import app.timeline2.TimelineFeedsFunction1
import app.timeline3.TimelineFeedsUIModel
import app.ui2.DelegatingFunction

/**
 * Instances act as a two-argument function of a composer and an Int, so the screen call can run
 * again with exactly the values captured here.
 */
internal class FeedScreenLambda(
    private val state: TimelineFeedsUIModel,
    private val fragmentCallback: FragmentCallbackAdapter,
    private val actionReference: ActionReference,
    private val onTabClicked: TimelineFeedsFunction1,
    private val onFilterClicked: TimelineFeedsFunction1,
    private val onSearchChanged: TimelineFeedsFunction1,
    private val onSortChanged: TimelineFeedsFunction1,
    private val onSelectTab: DelegatingFunction,
    private val onPlaylistClicked: FragmentCallbackAdapter,
    private val onRetry: TimelineFeedsFunction1,
    private val onFeedSelected: DelegatingFunction,
    private val onItemClicked: FragmentCallbackAdapter,
    private val onFollowUserClicked: (Any?) -> Unit,
    private val onRefresh: FragmentCallbackAdapter,
    private val actionDispatcher: ActionDispatcher,
    private val onScrollDirectionChanged: (Any?) -> Unit,
    private val enabled: Boolean,
    changed: Int
) : Function2<p_2, Int, Unit> {
   /**
    * The Int argument i is ignored, so every run sees the same state and callbacks captured at
    * construction.
    */
   override fun invoke(
      composer: p_2,
      i: Int
   ): Unit {
      // Argument order must match AudioBookScreen's parameters, since several callbacks share the
      // types TimelineFeedsFunction1, DelegatingFunction or FragmentCallbackAdapter and a swap
      // would still compile.
      AudioBookScreenState.AudioBookScreen(
          state,
          fragmentCallback,
          actionReference,
          onTabClicked,
          onFilterClicked,
          onSearchChanged,
          onSortChanged,
          onSelectTab,
          onPlaylistClicked,
          onRetry,
          onFeedSelected,
          onItemClicked,
          onFollowUserClicked,
          onRefresh,
          actionDispatcher,
          onScrollDirectionChanged,
          enabled,
          composer,
          d_2.V(9),
      )
   }

}
