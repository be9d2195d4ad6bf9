package app.episode

import android.os.Bundle
import com.telberia.podcast.R
import navigation.NavDirections

/**
 * From an episode's details to another episode's details (the same destination, a new entry on the
 * back stack), without auto play.
 */
data class EpisodeNavAction(val episodeId: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_episodeDetailsFragment_self

    override fun getArguments(): Bundle =
        Bundle().apply {
            putString("id", episodeId)
            putBoolean("withAutoPlay", false)
        }
}
