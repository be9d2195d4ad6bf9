/*
 * Describes navigation from the episode screen to itself for another episode, always passing
 * autoplay off.
 */
package app.episode

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

data class EpisodeDetailsSelfAction(
    val episodeId: String
) : NavDirections {

    /**
     * Only episodeId decides equality, since withAutoPlay is fixed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is app.episode.EpisodeDetailsSelfAction &&
            episodeId == other.episodeId
    }

    override fun hashCode(): Int {
        var result = episodeId.hashCode()
        // The fixed false adds the same term to every hash, so equal ids still give equal hashes.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder("ActionEpisodeDetailsFragmentSelf(")
        sb.append("id=")
        sb.append(episodeId)
        sb.append(", ")
        sb.append("withAutoPlay=")
        sb.append(false)
        sb.append(")")
        return sb.toString()
    }

    override val actionId: Int
        get() = R.id.action_episodeDetailsFragment_self

    override val arguments: Bundle
        get() {
            // Each read builds a new Bundle under the "id" and "withAutoPlay" keys that
            // EpisodeDetailsFragmentArgs.fromBundle reads.
            val _result = Bundle()
            _result.putString("id", this.episodeId)
            _result.putBoolean("withAutoPlay", false)
            return _result
        }
}
