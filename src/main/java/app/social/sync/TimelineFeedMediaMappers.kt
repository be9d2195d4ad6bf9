/*
 * Each mapper fills one MediaContentData from a lite response and wraps it in the app's media
 * type, while playlists map straight to Playlist. Missing text becomes empty and a missing
 * duration becomes 0. An episode, audiobook or article is marked premium whenever an exclusivity
 * type is present, and is always downloadable, available and not downloaded. Episodes keep
 * listening progress: timeSpentInSeconds is both position and startOffset, and audioLink is both
 * the played link and the with-music link.
 */
package app.social.sync

import app.download2.NotDownloaded
import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.MediaContentData
import app.home.model2.Playlist
import app.home.model2.PodcastEpisode
import app.home.model2.premiumTypeOf
import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.ArticleLiteResponse
import home.data.model.AudioBookLiteResponse
import home.data.model.EpisodeLiteResponse
import home.data.model.LitePlaylistResponse

/*
 * The items of timeline events, from the events' lite payloads. Timeline cards show the item and
 * play it; chapters are not part of a lite payload's card and stay empty here.
 */

internal fun EpisodeLiteResponse.toEpisode(): PodcastEpisode = PodcastEpisode(
    MediaContentData(
        id = id,
        name = name,
        image = image.orEmpty(),
        description = description.orEmpty(),
        type = SectionType.Episode,
        audioLink = audioLink.orEmpty(),
        playableLink = audioLink.orEmpty(),
        duration = (durationInSeconds ?: 0.0).toInt(),
        createdAt = releaseDate.orEmpty(),
        bookmarked = isBookmarked == true,
        sectionTitle = null,
        position = timeSpentInSeconds ?: 0,
        chapters = emptyList(),
        channelName = podcastName,
        completed = finishedPlaying,
        startOffset = timeSpentInSeconds ?: 0,
        premium = exclusivityType != null,
        downloadable = true,
        downloadStatus = NotDownloaded.INSTANCE,
        available = true,
        number = number,
        episodeNumber = number,
        seasonNumber = seasonNumber,
        audioLinkWithMusicRemoved = audioLinkWithMusicRemoved,
        withMusicLink = audioLink,
        attachment = premiumTypeOf(exclusivityType, exclusiveStartTime),
    )
)

/**
 * The image falls back from bigImage to extendedImage to authorImage, and the first non-null one
 * wins. The lite payload has no episodes or duration, so these are empty and 0. publishDate is
 * shown as the subtitle.
 */
internal fun LitePlaylistResponse.toPlaylist(): Playlist = Playlist(
    id = id,
    name = name,
    description = "",
    image = bigImage ?: extendedImage ?: authorImage,
    episodes = emptyList(),
    episodesCount = episodesCount,
    durationInMinutes = 0,
    subtitle = publishDate,
    isSubscribed = isSubscribed == true,
    isExplicit = false,
    author = authorName,
    websiteUrl = null,
    releasePeriod = null,
    releaseDay = null,
    crewText = null,
    tagsList = null,
    rank = null,
    badge = null,
    downloadStatus = null,
    lastUpdatedAt = null,
)

/**
 * Numeric audiobook ids become strings. The channel name is the first author's, or null when there
 * are no authors. The premium attachment depends only on exclusivityType, with no start time.
 * Duration is truncated, so 90.9 seconds gives 90.
 */
internal fun AudioBookLiteResponse.toAudioBook(): AudioBook = AudioBook(
    MediaContentData(
        id = id.toString(),
        name = title,
        image = image.orEmpty(),
        description = description.orEmpty(),
        type = SectionType.AudioBook,
        audioLink = audioUrl,
        playableLink = audioUrl,
        duration = (durationInSeconds ?: 0f).toInt(),
        createdAt = publicationDate.orEmpty(),
        bookmarked = false,
        sectionTitle = null,
        position = 0,
        chapters = emptyList(),
        channelName = authors.firstOrNull()?.name,
        completed = false,
        startOffset = 0,
        premium = exclusivityType != null,
        downloadable = true,
        downloadStatus = NotDownloaded.INSTANCE,
        available = true,
        attachment = premiumTypeOf(exclusivityType, null),
    ),
    tags,
    null,
)

/**
 * Maps like an audiobook, but the channel comes from a single author string and there are no tags.
 * Articles are never bookmarked, started or completed here.
 */
internal fun ArticleLiteResponse.toArticle(): Article = Article(
    MediaContentData(
        id = id.toString(),
        name = title,
        image = image.orEmpty(),
        description = description.orEmpty(),
        type = SectionType.AudioArticle,
        audioLink = audioUrl,
        playableLink = audioUrl,
        duration = (durationInSeconds ?: 0f).toInt(),
        createdAt = publicationDate.orEmpty(),
        bookmarked = false,
        sectionTitle = null,
        position = 0,
        chapters = emptyList(),
        channelName = author,
        completed = false,
        startOffset = 0,
        premium = exclusivityType != null,
        downloadable = true,
        downloadStatus = NotDownloaded.INSTANCE,
        available = true,
        attachment = premiumTypeOf(exclusivityType, null),
    )
)
