package app.home.mapper

import app.download2.NotDownloaded
import app.home.model2.EarlyAccessAvailability
import app.home.model2.ExclusiveAvailability
import app.home.model2.MediaContentData
import app.home.model2.PartialAvailability
import app.home.model2.PodcastEpisode
import app.home.model2.PremiumType
import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.EpisodeResponse

private fun premiumType(exclusivityType: String?, exclusiveStartTime: Int?): PremiumType? =
    when (exclusivityType) {
        "exclusive" -> ExclusiveAvailability
        "partially_exclusive" -> PartialAvailability(exclusiveStartTime ?: 0)
        "early_access" -> EarlyAccessAvailability
        else -> null
    }

/** The episode of a podcast from its response; [sectionTitle] names the section it is listed in. */
fun EpisodeResponse.toEpisodeModel(sectionTitle: String?): PodcastEpisode = PodcastEpisode(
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
        lastListenedAt = lastListenDate.orEmpty(),
        bookmarked = isBookmarked == true,
        sectionTitle = sectionTitle ?: podcastName,
        position = timeSpentInSeconds ?: 0,
        chapters = emptyList(),
        channelName = podcastName ?: author,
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
        attachment = premiumType(exclusivityType, exclusiveStartTime),
    )
)
