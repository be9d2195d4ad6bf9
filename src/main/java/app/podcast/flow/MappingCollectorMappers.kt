package app.podcast.flow

import app.download2.NotDownloaded
import app.home.model2.Article
import app.home.model2.CrewMember
import app.home.model2.Episode
import app.home.model2.MediaContentData
import app.home.model2.PodcastEpisode
import app.home.model2.premiumTypeOf
import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.ArticleResponse
import home.data.model.CrewMemberResponse

/*
 * Mappers MappingCollector calls through the R8-merged holders (androidx.appcompat.app.a_2/b_2,
 * androidx.core.widget.d_2). A member of the holder, once present, takes precedence.
 */

/** The section a followed episode is listed under (its podcast's section title). */
internal fun Episode.getFollowingSection(): String? = sectionTitle ?: channelName

/** An article of a series from its response. */
internal fun androidx.core.widget.d_2.l0(response: ArticleResponse): Article = Article(
    MediaContentData(
        id = response.id,
        name = response.name,
        image = response.image.orEmpty(),
        description = response.description.orEmpty(),
        type = SectionType.AudioArticle,
        audioLink = response.audioUrl.orEmpty(),
        playableLink = response.audioUrl.orEmpty(),
        duration = (response.durationInSeconds ?: 0f).toInt(),
        createdAt = response.publicationDate ?: response.createdAt.orEmpty(),
        bookmarked = false,
        sectionTitle = null,
        position = response.listenPosition ?: 0,
        chapters = emptyList(),
        channelName = response.author,
        completed = response.isListenCompleted == true,
        startOffset = response.listenPosition ?: 0,
        premium = response.exclusivityType != null,
        downloadable = true,
        downloadStatus = NotDownloaded.INSTANCE,
        available = true,
        audioLinkWithMusicRemoved = response.audioLinkWithMusicRemoved,
        withMusicLink = response.audioUrl,
        attachment = premiumTypeOf(response.exclusivityType, response.exclusiveStartTime),
    )
)

/** The media data the player takes for a podcast episode. */
internal fun androidx.appcompat.app.a_2.e0(episode: PodcastEpisode): MediaContentData = episode.mediaContentData

/** The crew members of a series. */
internal fun androidx.appcompat.app.b_2.S(crew: List<CrewMemberResponse>): List<CrewMember> =
    crew.map { CrewMember(it.id, it.photo.orEmpty(), it.name, it.isFollowed) }
