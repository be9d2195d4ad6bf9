/*
 * Navigation directions from search to episode details; the id goes under key "id", and data-class
 * equality compares id alone.
 */
package app.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

public data class EpisodeDetailsArgs(
  public val id: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_searchFragment_to_episodeDetailsFragment
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("id", this.id)
      // Written on each build, so the Bundle carries both keys every time.
      result.putBoolean("withAutoPlay", false)
      return result
    }

  // Auto play is always off on this route.
  public override fun hashCode(): Int = id.hashCode() * 31 + false.hashCode()

  public override fun toString(): String =
    "ActionSearchFragmentToEpisodeDetailsFragment(id=$id, withAutoPlay=false)"
}
