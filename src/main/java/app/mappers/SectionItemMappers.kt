package app.mappers

import app.home.model2.FriendLikedEpisode
import app.home.model2.PodcastEpisode
import app.home.usecase.toCommentAuthor
import app.social.sync.toEpisode
import home.data.model.EpisodeLiteResponse
import home.data.model.FriendLikedEpisodeResponse

/** Home section items from the lite responses sections carry. */
object SectionItemMappers {
    /** An episode of a section from its lite response; [sectionTitle] names the section it is listed under. */
    @JvmStatic
    fun toEpisodeLiteItem(response: EpisodeLiteResponse, sectionTitle: String?): PodcastEpisode {
        val episode = response.toEpisode()
        return if (sectionTitle == null) episode
        else episode.copy(mediaContentData = episode.mediaContentData.copy(sectionTitle = sectionTitle))
    }

    /** An episode a friend liked, with the friend. */
    @JvmStatic
    fun toFriendLikedEpisodeItem(response: FriendLikedEpisodeResponse): FriendLikedEpisode =
        FriendLikedEpisode(response.user.toCommentAuthor(), response.episode.toEpisode())
}
