package app.follow

import app.download2.NotDownloaded
import app.home.model2.MediaContentData
import app.home.model2.PodcastEpisode
import app.home.model2.premiumTypeOf
import app.ui.compose3.ComposeUiHelpers
import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.EpisodeResponse

/**
 * One episode of a favorites list as the list shows it (ComposeUiHelpers.toEpisode(response, null) in the lowered
 * mapper; the second argument is the unused default slot).
 */
internal fun ComposeUiHelpers.Companion.toEpisode(episode: EpisodeResponse, unused: Any?): PodcastEpisode = with(episode) {
    PodcastEpisode(
        MediaContentData(
            id = id,
            name = name,
            image = image.orEmpty(),
            description = description.orEmpty(),
            type = SectionType.Episode,
            audioLink = audioLink.orEmpty(),
            playableLink = audioLink.orEmpty(),
            duration = (durationInSeconds ?: 0f).toInt(),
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
}
