package app.action

import android.os.Bundle
import com.telberia.podcast.R
import navigation.A_2

/**
 * From the channel screen to the podcast details screen for [id]. The navigation graph has no
 * channel action, so the direction goes to the destination itself (R.id.podcastDetailsFragment).
 */
data class ChannelToPodcastDetailsAction(val id: String) : A_2 {
    override fun b(): Int = R.id.podcastDetailsFragment

    override fun a(): Bundle = Bundle().apply {
        putString("id", id)
    }
}
