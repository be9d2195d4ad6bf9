/*
 * Routes one callback of the podcast details screen by the kind fixed at construction, and casts
 * the incoming value to what that branch needs. Kind 0 defers a Pair-based action through the view
 * model's runWithSession. Kind 1 requests notification permission and ignores the value. Kind 2
 * navigates and then starts a search task, and any other kind only navigates.
 */
package app.episode.flow

import app.episode.flow.DeferredAction
import com.telberia.podcast.modules.home.podcast.presentation.PodcastDetailsFragment
import app.episode.flow.launchTask
import app.navigation.navigateTo

class PodcastDetailsCallback(
    val fragment: PodcastDetailsFragment,
    val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // A value of the wrong type fails here with a ClassCastException, and the String
                // casts in the later branches fail the same way.
                val pair = value as Pair<*, *>
                val detailsViewModel = this.fragment.detailsViewModel
                detailsViewModel.runWithSession(DeferredAction(14, pair, detailsViewModel))
            }

            1 -> {
                this.fragment.notificationPermissionHelper.requestPermission()
            }

            2 -> {
                val episodeId = value as String
                navigateTo(ViewModelLabel(episodeId), this.fragment)
                val detailsViewModel = this.fragment.detailsViewModel
                launchTask(detailsViewModel, PodcastSearchSuspend(detailsViewModel, episodeId, null))
            }

            else -> {
                val episodeId = value as String
                navigateTo(OpenEpisodeLabel(episodeId), this.fragment)
            }
        }
    }
}
