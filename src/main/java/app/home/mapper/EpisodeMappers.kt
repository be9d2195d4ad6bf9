package app.home.mapper

import app.download2.NotDownloaded
import app.home.model2.ChapterScript
import app.home.model2.MediaContentData
import app.home.model2.PodcastEpisode
import app.home.model2.premiumTypeOf
import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.EpisodeResponse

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
        chapters = chapters.map { ChapterScript("chapter", it.start.toFloat(), it.title, it.imageUrl) },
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
        attachment = premiumTypeOf(exclusivityType, exclusiveStartTime),
        programId = podcastId,
    )
)
