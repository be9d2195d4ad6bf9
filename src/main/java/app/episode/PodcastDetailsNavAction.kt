/*
 * Describes navigation from the episode screen to the podcast details screen, carrying one id.
 */
package app.episode

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

data class PodcastDetailsNavAction(
    val episodeId: String
) : NavDirections {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is app.episode.PodcastDetailsNavAction &&
            episodeId == other.episodeId
    }

    override fun hashCode(): Int {
        // Hashing only episodeId matches equals, which compares nothing else.
        return episodeId.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder("ActionEpisodeDetailsFragmentToPodcastDetailsFragment(")
        sb.append("id=")
        sb.append(episodeId)
        sb.append(")")
        return sb.toString()
    }

    override val actionId: Int
        get() = R.id.action_episodeDetailsFragment_to_podcastDetailsFragment

    override val arguments: Bundle
        get() {
            // Each read returns a new Bundle whose "id" key holds episodeId; the same key name
            // appears in toString.
            val _result = Bundle()
            _result.putString("id", this.episodeId)
            return _result
        }
}
