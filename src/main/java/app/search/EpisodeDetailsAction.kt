package app.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

/** From the explore screen's sections to the details of the episode [id]. */
data class EpisodeDetailsAction(val id: String) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply { putString("id", this@EpisodeDetailsAction.id) }

    override val actionId: Int
        get() = R.id.episodeDetailsFragment
}
