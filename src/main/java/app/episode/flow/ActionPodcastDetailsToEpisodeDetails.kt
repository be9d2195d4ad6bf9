/*
 * Describes one navigation action from podcast details to episode details. It carries the episode
 * id under "id" and always sets "withAutoPlay" to false. Equality and hashing depend only on the
 * id, because the flag never changes.
 */
package app.episode.flow

import android.os.Bundle
import com.telberia.podcast.R
import navigation.NavDirections

class ActionPodcastDetailsToEpisodeDetails(
    val episodeId: String,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_podcastDetailsFragment_to_episodeDetailsFragment

    override fun getArguments(): Bundle =
        Bundle().apply {
            putString("id", episodeId)
            putBoolean("withAutoPlay", false)
        }

    /**
     * Two instances are equal whenever their episode ids match, which keeps this consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ActionPodcastDetailsToEpisodeDetails && episodeId == other.episodeId
    }

    override fun hashCode(): Int {
        var result = episodeId.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String = "ActionPodcastDetailsFragmentToEpisodeDetailsFragment(id=$episodeId, withAutoPlay=false)"
}
