package app.action

import android.os.Bundle
import com.telberia.podcast.R
import navigation.A_2

/**
 * From the channel screen to the episode details screen for [id]. The navigation graph has no
 * channel action, so the direction goes to the destination itself (R.id.episodeDetailsFragment).
 */
data class ChannelToEpisodeDetailsAction(val id: String) : A_2 {
    override fun b(): Int = R.id.episodeDetailsFragment

    override fun a(): Bundle = Bundle().apply {
        putString("id", id)
        // withAutoPlay is fixed at false, as in the other episode-details directions.
        putBoolean("withAutoPlay", false)
    }
}
