package app.home.screen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

/**
 * Home screen -> an episode's page (EpisodeDetailsFragmentFragment), for a click on a section item (HomeSectionClickHandler): the destination itself (the home
 * fragment has no own action to it in the navigation graph), with the item's "id".
 */
data class HomeToEpisodeDetailsAction(val id: String) : NavDirections {
    override val actionId: Int get() = R.id.episodeDetailsFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("id", id) }
}
