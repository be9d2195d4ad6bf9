package app.podcast

import app.bridge.FragmentEvents
import app.episode.flow.PodcastViewModel
import com.telberia.podcast.modules.home.podcast.presentation.PodcastDetailsFragment

/**
 * The podcast screen's handlers ([kind]): 0 confirms the unsubscribe dialog (the view model's toggleSubscription,
 * bound as the screen binds its other actions), 1 follows a navigation event, 2 opens a clicked episode.
 */
class PodcastCallback(private val fragment: PodcastDetailsFragment, private val kind: Int) : () -> Unit, (Any?) -> Unit {
    override fun invoke() = invoke(null)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> app.playback2.ActionReference(
                0, fragment.detailsViewModel, PodcastViewModel::class.java, "toggleSubscription", "toggleSubscription()V", 0, 0,
            ).invoke()
            1 -> FragmentEvents.navigate(fragment, value)
            else -> FragmentEvents.openItem(fragment, value, FragmentEvents.ItemKind.Episode)
        }
    }
}
