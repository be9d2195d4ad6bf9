package podcast.search

import app.auth.mapping.UserMappers
import app.continuation.toSearchEpisode
import app.continuation.toSearchPodcast
import app.social.sync.toArticle
import app.social.sync.toAudioBook
import home.data.model.ArticleLiteResponse
import home.data.model.AudioBookLiteResponse
import home.data.model.EpisodeLiteResponse
import home.data.model.PodcastLiteResponse
import user.UserResponse

/**
 * The item mappers SearchResultsCoroutine applies to each search response list (R8 holder members there):
 * the same mappings SearchStore.search and the timeline feed use for these responses.
 */
object SearchResultMappers {
    @JvmStatic
    fun episode(response: EpisodeLiteResponse) = response.toSearchEpisode()

    @JvmStatic
    fun podcast(response: PodcastLiteResponse) = response.toSearchPodcast()

    @JvmStatic
    fun user(response: UserResponse) = UserMappers.toEpisodeModel(response)

    @JvmStatic
    fun article(response: ArticleLiteResponse) = response.toArticle()

    @JvmStatic
    fun audioBook(response: AudioBookLiteResponse) = response.toAudioBook()
}
