/*
 * Describes one navigation action from podcast details into the user identity graph. It passes the
 * user id and a fixed "creator_badge" source in the arguments. Equality compares only userId, and
 * the hash folds the constant source into the id's hash.
 */
package app.episode.flow

import android.os.Bundle
import com.telberia.podcast.R
import navigation.NavDirections

class ActionPodcastDetailsToUserIdentity(
    val userId: String,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_podcastDetailsFragment_to_user_identity_graph

    override fun getArguments(): Bundle =
        Bundle().apply {
            putString("userId", userId)
            putString("source", "creator_badge")
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ActionPodcastDetailsToUserIdentity && userId == other.userId
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        // The source is a constant, so this term never changes equality. It only shifts the hash.
        result = 31 * result + "creator_badge".hashCode()
        return result
    }

    override fun toString(): String = "ActionPodcastDetailsFragmentToUserIdentityFragment(userId=$userId, source=creator_badge)"
}
