/*
 * Passes an AddCommentInteractionParams value to onSelect, paired with FeedFilter.FOLLOWING when
 * kind is 0, or FeedFilter.ALL for every other kind.
 */
package app.feed2

import app.timeline.AddCommentInteractionParams
import app.feed.FeedFilter
import app.ui2.DelegatingFunction

internal class TabSelectLambda(
    private val onSelect: DelegatingFunction,
    private val kind: Int
) : Function1<AddCommentInteractionParams, Unit> {
   override fun invoke(p1: AddCommentInteractionParams): Unit {
      when (kind) {
          0 -> onSelect.invoke(p1, FeedFilter.FOLLOWING)
          else -> onSelect.invoke(p1, FeedFilter.ALL)
      }
   }
}
