/*
 * Returns on every call the fragment it was built with, as a zero-argument provider.
 */
package app.episode

import com.telberia.podcast.modules.home.episode.presentation.EpisodeDetailsFragmentFragment

class EpisodeDetailsFragmentProvider(
    val fragment: EpisodeDetailsFragmentFragment,
    val caseIndex: Int
) : () -> EpisodeDetailsFragmentFragment {
    override fun `invoke`(): EpisodeDetailsFragmentFragment {
        return fragment
    }
}
