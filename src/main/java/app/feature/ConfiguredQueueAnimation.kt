/*
 * Picks a looping raw animation resource for a context-menu item. An unselected play-next item
 * gets the play-next loop. An unselected add-to-queue item gets the queue loop.
 */
package app.feature
import com.telberia.podcast.R

import app.featureflags.FeatureFlagsProvider
import app.episode.AddToQueueAction as AddToQueueContextAction
import app.podcast.ui2.MenuItem2
import app.podcast.ui2.PlayNextContextAction

data class ConfiguredQueueAnimation(private val isFeatureEnabled: FeatureFlagsProvider) {

    companion object {
        fun resolveQueueAnimationRes(menuItem: MenuItem2?): Int? {
            // Null items, already selected items and any other item type fall through to null,
            // meaning no animation.
            if (menuItem != null && !menuItem.isSelected) {
                if (menuItem is PlayNextContextAction) {
                    return R.raw.playnext_loop_1
                }
                if (menuItem is AddToQueueContextAction) {
                    return R.raw.queue_loop_1
                }
            }
            return null
        }
    }
}
