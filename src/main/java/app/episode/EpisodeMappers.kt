package app.episode

import app.download2.NotDownloaded
import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.ChapterScriptBase
import app.home.model2.Episode
import app.home.model2.MediaContentData
import app.home.model2.PodcastEpisode

/** Converts the player's media items to the podcast-episode model the episode details screen shows. */
object EpisodeMappers {

    /** The media as a podcast episode: the kinds that wrap their content keep it, others are copied over. */
    @JvmStatic
    fun toPodcastEpisode(media: Episode): PodcastEpisode = when (media) {
        is PodcastEpisode -> media
        is AudioBook -> PodcastEpisode(media.mediaContentData)
        is Article -> PodcastEpisode(media.mediaContentData)
        is MediaContentData -> PodcastEpisode(media)
        else -> PodcastEpisode(
            MediaContentData(
                id = media.id,
                name = media.name,
                image = media.image,
                description = media.description.orEmpty(),
                type = media.type,
                audioLink = media.audioLink,
                coverLink = media.coverLink,
                playableLink = media.playableLink,
                duration = media.duration,
                createdAt = media.createdAt,
                lastListenedAt = media.lastListenedAt,
                bookmarked = media.bookmarked,
                sectionTitle = media.sectionTitle,
                position = media.position,
                chapters = media.chapters.filterIsInstance<ChapterScriptBase>(),
                channelName = media.channelName,
                badge = media.badge,
                completed = media.completed,
                startOffset = media.startOffset,
                premium = media.premium,
                downloadable = media.downloadable,
                downloadStatus = NotDownloaded.INSTANCE,
                available = media.available,
                number = media.number,
                rank = media.rank,
                episodeNumber = media.episodeNumber,
                seasonNumber = media.seasonNumber,
                audioLinkWithMusicRemoved = media.audioLinkWithMusicRemoved,
                withoutMusic = media.withoutMusic,
                withMusicLink = media.withMusicLink,
                locked = media.locked,
                attachment = media.attachment,
                favorite = media.favorite,
            ),
        )
    }
}
