/*
 * Function that returns the captured SearchFragment each time it is invoked.
 */
package app.search

import com.telberia.podcast.modules.search.presentation.SearchFragment

internal class SearchFragmentSupplier(
  private val fragment: SearchFragment,
  private val mode: Int,
) : () -> Any {
  override fun invoke(): Any = fragment
}
