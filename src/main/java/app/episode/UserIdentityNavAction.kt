/*
 * Describes navigation from the episode screen to a user identity screen, always tagging the move
 * with the fixed source "EpisodeDetailsFragmentFragment".
 */
package app.episode

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

data class UserIdentityNavAction(
    val userId: String
) : NavDirections {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is app.episode.UserIdentityNavAction &&
            userId == other.userId
    }

    override fun hashCode(): Int {
        // The hash varies only with userId, matching equals, which ignores the fixed source.
        return userId.hashCode() * 31 + 1944938183
    }

    override fun toString(): String {
        val sb = StringBuilder("ActionEpisodeDetailsFragmentToUserIdentityFragment(")
        sb.append("userId=")
        sb.append(userId)
        sb.append(", ")
        sb.append("source=")
        sb.append("EpisodeDetailsFragmentFragment")
        sb.append(")")
        return sb.toString()
    }

    override val actionId: Int
        get() = R.id.action_episodeDetailsFragment_to_userIdentityFragment

    override val arguments: Bundle
        get() {
            // Each read returns a new Bundle with the userId and the constant source under the
            // "userId" and "source" keys.
            val _result = Bundle()
            _result.putString("userId", this.userId)
            _result.putString("source", "EpisodeDetailsFragmentFragment")
            return _result
        }
}
