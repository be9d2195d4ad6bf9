/*
 * A no-argument function object: when invoked with navigate true it calls p() on f_2.K(fragment),
 * otherwise it shows the status dialog only if the activity is a MainActivity.
 */
package app.episodes.listing

import app.lambda.p
import com.bumptech.glide.f_2
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.home.sections.presentation.EpisodesSectionListingFragment

class ListingCallback(
  private val fragment: EpisodesSectionListingFragment,
  private val navigate: Boolean
) : () -> Unit {

  override fun invoke() {
    when (navigate) {
      true ->
        f_2.K(fragment).p()
      else ->
        (fragment.activity as? MainActivity)?.showStatusDialog()
    }
  }
}
