/*
 * Pairs a user profile with a podcast episode as a friends-liked home section item, compared and
 * hashed by its type, user and episode.
 */
package app.home.model2

import app.json.UserProfile
import com.telberia.podcast.modules.home.domain.SectionType

class FriendLikedEpisode(val user : UserProfile,val episode : PodcastEpisode) : SectionItem {

    val type=SectionType.FriendsLiked
    /**
     * The episode's media id is followed directly by the user's id, e.g. "ep1" and "u7" give
     * "ep1u7".
     */
    override val id: String
        get() = episode.mediaContentData.id+user.id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FriendLikedEpisode) return false

        // type is the same constant for every instance, so in practice the user and the episode
        // decide equality.
        if (type != other.type) return false
        if (user != other.user) return false
        if (episode != other.episode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + episode.hashCode()
        return result
    }

    override fun toString(): String {
        return "FriendLikedEpisode(type=$type, user=$user, episode=$episode)"
    }
}
