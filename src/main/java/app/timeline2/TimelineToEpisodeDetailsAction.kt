/*
 * Describes navigation from the timeline feeds screen to episode details. The Bundle always
 * carries withAutoPlay set to false beside the id, and no constructor value can change it.
 * Equality still compares only id, which stays consistent with the overridden hashCode because the
 * extra term is constant.
 */
package app.timeline2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

data class TimelineToEpisodeDetailsAction(val id: String) : NavDirections {

    override val arguments: Bundle
        get() = Bundle()
            .apply {
                putString("id", this@TimelineToEpisodeDetailsAction.id)
                putBoolean("withAutoPlay", false)
            }

    override val actionId: Int
        get() = R.id.action_time_line_feeds_fragment_to_episode_details_fragment

    // withAutoPlay is always false for this action, but still takes part in the hash
    override fun hashCode(): Int = id.hashCode() * 31 + false.hashCode()

    override fun toString(): String =
        "ActionTimelineFeedsFragmentToEpisodeDetailsFragment(id=$id, withAutoPlay=false)"
}
