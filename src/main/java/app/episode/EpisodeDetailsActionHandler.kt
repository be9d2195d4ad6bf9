/*
 * A single callback type whose kind, fixed at construction, selects one of four actions on the
 * episode details fragment, and how the incoming value is cast.
 */
package app.episode

import app.navigation.navigateTo
import com.telberia.podcast.modules.home.episode.presentation.EpisodeDetailsFragmentFragment

class EpisodeDetailsActionHandler(
    private val fragment: EpisodeDetailsFragmentFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Here the value must be a String; any other type throws ClassCastException.
                navigateTo(EpisodeNavAction(value as String), fragment)
            }
            1 -> {
                fragment
                    .notificationPermissionHandler
                    .requestPermission()
            }
            2 -> {
                with(fragment) {
                    episodeViewModel.onAction(value as Pair<*, *>)
                }
            }
            else -> {
                // Every kind above 2, or below 0, lands here: it toggles the subscription first
                // and then navigates with the String value.
                fragment
                    .run {
                        episodeViewModel.toggleSubscription()
                    }
                navigateTo(ExternalNavAction(value as String), fragment)
            }
        }
    }
}
