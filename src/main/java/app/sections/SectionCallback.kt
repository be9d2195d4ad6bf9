package app.sections

import androidx.navigation.fragment.findNavController
import com.telberia.podcast.modules.home.sections.presentation.EpisodesSectionListingFragment

/**
 * Callbacks of the episodes section listing screen (ScreenContentLambda kind 22, the section's web view):
 * kind 0 is the top bar's back arrow, which leaves the section screen.
 */
class SectionCallback(
    private val fragment: EpisodesSectionListingFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            else -> fragment.findNavController().navigateUp()
        }
    }
}
