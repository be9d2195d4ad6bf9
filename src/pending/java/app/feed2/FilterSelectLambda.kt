/*
 * Passes the query string to onSelect with FeedFilter.FOLLOWING when kind is 0, and with
 * FeedFilter.ALL for any other kind.
 */
package app.feed2

import app.feed.FeedFilter
import app.ui2.DelegatingFunction

internal class FilterSelectLambda(
    private val onSelect: DelegatingFunction,
    private val kind: Int
) : Function1<String, Unit> {
   override fun invoke(query: String): Unit {
      when (kind) {
          0 -> onSelect.invoke(query, FeedFilter.FOLLOWING)
          else -> onSelect.invoke(query, FeedFilter.ALL)
      }
   }
}
