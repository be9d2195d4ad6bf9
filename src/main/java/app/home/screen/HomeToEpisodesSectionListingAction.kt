package app.home.screen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

/**
 * Home screen -> the episodes of an episodes section (EpisodesSectionListingFragment), for a click on the section's
 * title: the destination itself (the home fragment has no own action to it in the navigation graph), with the section's "id".
 */
data class HomeToEpisodesSectionListingAction(val id: String) : NavDirections {
    override val actionId: Int get() = R.id.episodesSectionListingFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("id", id) }
}
