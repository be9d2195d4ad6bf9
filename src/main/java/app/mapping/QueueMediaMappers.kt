package app.mapping

import app.download2.NotDownloaded
import app.flow.collect.podcastId
import app.history.contentType
import app.history.ofItsKind
import app.history.sectionType
import app.home.model2.Chapter
import app.home.model2.ChapterScript
import app.home.model2.Episode
import app.home.model2.MediaContentData
import player.queue.dto.PlayableMediaQueueDTO
import player.queue.dto.QChapterDTO

/** The episode as the queue stores it: its media fields, its chapters and its content kind. */
fun Episode.toUiModel(): PlayableMediaQueueDTO = PlayableMediaQueueDTO(
    id = id,
    name = name,
    image = image,
    description = description.orEmpty(),
    audioLink = audioLink,
    duration = duration,
    createdAt = createdAt,
    imageBigger = coverLink,
    chapters = chapters.mapNotNull { chapter ->
        (chapter as? Chapter)?.let { QChapterDTO(it.start, it.end, it.title, it.url, it.position) }
    },
    podcastName = channelName,
    podcastId = podcastId,
    audioLinkWithMusicRemoved = audioLinkWithMusicRemoved,
    premiumType = attachment,
    timeSpentInMinutes = startOffset / 60,
    playableLink = playableLink,
    mediaType = contentType(),
)

/** The stored queue media back as a playable episode of its kind (not downloaded, available). */
fun PlayableMediaQueueDTO.toAppModel(): Episode = MediaContentData(
    id = id,
    name = name,
    image = image,
    description = description,
    type = mediaType.sectionType(),
    audioLink = audioLink,
    coverLink = imageBigger,
    playableLink = playableLink ?: audioLink,
    duration = duration,
    createdAt = createdAt,
    bookmarked = false,
    sectionTitle = null,
    position = 0,
    chapters = chapters.map { ChapterScript("chapter", it.start.toFloat(), it.title, it.url) },
    channelName = podcastName,
    completed = false,
    startOffset = (timeSpentInMinutes ?: 0) * 60,
    premium = premiumType != null,
    downloadable = true,
    downloadStatus = NotDownloaded.INSTANCE,
    available = true,
    audioLinkWithMusicRemoved = audioLinkWithMusicRemoved,
    withoutMusic = !audioLinkWithMusicRemoved.isNullOrBlank(),
    withMusicLink = audioLink,
    attachment = premiumType,
    programId = podcastId,
).ofItsKind()
