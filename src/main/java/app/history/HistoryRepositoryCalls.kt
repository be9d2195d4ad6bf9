package app.history

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.download2.NotDownloaded
import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.ContentType
import app.home.model2.Episode
import app.home.model2.MediaContentData
import app.home.model2.PodcastEpisode
import app.home.model2.PremiumType
import app.home.model2.premiumTypeOf
import app.player2.LoggedEpisodeTimeDto
import app.player2.PlayerPreferences
import app.player2.PlayingLogQueryCallable
import app.player2.PlayingLogRepository
import com.telberia.podcast.modules.core.data.local.TelberiaDatabase_Impl
import com.telberia.podcast.modules.home.domain.SectionType
import evvifen.AudioArticleItemResponse
import evvifen.AudioBookItemResponse
import evvifen.EpisodeItemResponse
import evvifen.FeatureItem
import home.data.model.ArticleResponse
import home.data.model.AudioBookResponse
import home.data.model.EpisodeResponse

/** Page size of the history lists HistoryRepository.observeHistory reads (first page only). */
private const val HISTORY_PAGE_SIZE = 100

/** The kind of content a playable item is, from its section type (episode unless a book or article). */
fun Episode.contentType(): ContentType = when (type) {
    SectionType.AudioBook -> ContentType.AudioBook
    SectionType.AudioArticle -> ContentType.AudioArticle
    else -> ContentType.Episode
}

/** The section type a content kind names (episode unless a book or article), the reverse of contentType. */
fun ContentType.sectionType(): SectionType = when (this) {
    ContentType.AudioBook -> SectionType.AudioBook
    ContentType.AudioArticle -> SectionType.AudioArticle
    else -> SectionType.Episode
}

/** Whole minutes of the item's duration (seconds), e.g. 2700 seconds gives 45. */
fun Episode.durationMinutes(): Int = duration / 60

/** The same item with its finished flag and, when given, its listened progress (whole minutes) replaced. */
fun Episode.copy(finished: Boolean, progressInMinutes: Int? = null): Episode {
    val position = progressInMinutes?.let { it * 60 } ?: position
    return when (this) {
        is PodcastEpisode -> copy(mediaContentData = mediaContentData.copy(completed = finished, position = position))
        is Article -> copy(mediaContentData = mediaContentData.copy(completed = finished, position = position))
        is AudioBook -> withMediaContentData(mediaContentData.copy(completed = finished, position = position))
        is MediaContentData -> copy(completed = finished, position = position).ofItsKind()
        else -> this
    }
}

/**
 * The data as the first commit's kind its type names (podcast episode, audiobook or article), the kinds the player and
 * its tracking (AnalyticsHelper.clipType) take; the history, queue and download mappers hand their items on through it.
 */
internal fun MediaContentData.ofItsKind(): Episode = when (type) {
    SectionType.AudioBook -> AudioBook(this, emptyList(), null)
    SectionType.AudioArticle -> Article(this)
    else -> PodcastEpisode(this)
}

/** The episode listens, first page, as history items. */
suspend fun ListenHistoryApi.getEpisodeListens(): List<Episode> = getListens().map { it.toHistoryItem() }

/** The audiobook listens, first page, as history items. */
suspend fun ListenHistoryApi.getAudiobookListens(): List<Episode> =
    getAudiobookListens(0, HISTORY_PAGE_SIZE).data.orEmpty().map { it.toHistoryItem() }

/** The audio article listens, first page, as history items. */
suspend fun ListenHistoryApi.getAudioArticleListens(): List<Episode> =
    getAudioArticleListens(0, HISTORY_PAGE_SIZE).data.orEmpty().map { it.toHistoryItem() }

/** The mixed listens of history/listens/all as history items; playlists and unknown kinds are left out. */
fun List<FeatureItem?>.toFeatureUIModels(): List<Episode> = mapNotNull { item ->
    when (item) {
        is EpisodeItemResponse -> item.payload.toHistoryItem()
        is AudioBookItemResponse -> item.payload.toHistoryItem()
        is AudioArticleItemResponse -> item.payload.toHistoryItem()
        else -> null
    }
}

fun EpisodeResponse.toHistoryItem(): Episode = historyItem(
    id = id,
    name = name,
    description = description,
    type = SectionType.Episode,
    image = image.orEmpty(),
    audioLink = audioLink.orEmpty(),
    duration = (durationInSeconds ?: 0f).toInt(),
    createdAt = releaseDate.orEmpty(),
    lastListenedAt = lastListenDate.orEmpty(),
    bookmarked = isBookmarked == true,
    position = timeSpentInSeconds ?: 0,
    channelName = podcastName,
    completed = finishedPlaying,
    episodeNumber = number,
    seasonNumber = seasonNumber,
    audioLinkWithMusicRemoved = audioLinkWithMusicRemoved,
    attachment = premiumTypeOf(exclusivityType, exclusiveStartTime),
    programId = podcastId,
)

fun AudioBookResponse.toHistoryItem(): Episode = historyItem(
    id = bookId.toString(),
    name = name,
    description = description,
    type = SectionType.AudioBook,
    image = image.orEmpty(),
    audioLink = audioUrl,
    duration = (durationInSeconds ?: 0f).toInt(),
    createdAt = createdAt ?: publicationDate.orEmpty(),
    lastListenedAt = "",
    bookmarked = isBookmarked == true,
    position = listenPosition ?: 0,
    channelName = authors?.firstOrNull()?.name,
    completed = isListenCompleted,
    episodeNumber = null,
    seasonNumber = null,
    audioLinkWithMusicRemoved = null,
    attachment = premiumTypeOf(exclusivityType, exclusiveStartTime),
)

fun ArticleResponse.toHistoryItem(): Episode = historyItem(
    id = id,
    name = name,
    description = description,
    type = SectionType.AudioArticle,
    image = image.orEmpty(),
    audioLink = audioUrl.orEmpty(),
    duration = (durationInSeconds ?: 0f).toInt(),
    createdAt = createdAt ?: publicationDate.orEmpty(),
    lastListenedAt = "",
    bookmarked = false,
    position = listenPosition ?: 0,
    channelName = author,
    completed = isListenCompleted == true,
    episodeNumber = null,
    seasonNumber = null,
    audioLinkWithMusicRemoved = audioLinkWithMusicRemoved,
    attachment = premiumTypeOf(exclusivityType, exclusiveStartTime),
)

/** A listened item of the history list, built from a listens endpoint's response, as the kind its [type] names. */
fun historyItem(
    id: String,
    name: String,
    description: String?,
    type: SectionType,
    image: String,
    audioLink: String,
    duration: Int,
    createdAt: String,
    lastListenedAt: String,
    bookmarked: Boolean,
    position: Int,
    channelName: String?,
    completed: Boolean,
    episodeNumber: Int?,
    seasonNumber: Int?,
    audioLinkWithMusicRemoved: String?,
    attachment: PremiumType?,
    programId: String? = null,
): Episode = MediaContentData(
    id = id, name = name, image = image, description = description.orEmpty(), type = type, audioLink = audioLink,
    coverLink = image, playableLink = audioLink, duration = duration, createdAt = createdAt, lastListenedAt = lastListenedAt,
    bookmarked = bookmarked, sectionTitle = null, position = position, chapters = emptyList(), channelName = channelName,
    completed = completed, startOffset = position, premium = attachment != null, downloadable = true,
    downloadStatus = NotDownloaded.INSTANCE, available = true, number = episodeNumber, episodeNumber = episodeNumber,
    seasonNumber = seasonNumber, audioLinkWithMusicRemoved = audioLinkWithMusicRemoved,
    withoutMusic = audioLinkWithMusicRemoved != null, withMusicLink = audioLink, attachment = attachment,
    favorite = bookmarked, programId = programId,
).ofItsKind()

/** The playing_log rows of one item, as HistoryRepository reads them back. */
class PlayingTimeRecord(
    val timeSeconds: Int,
    val lastListenDate: String,
    val clipType: ContentType,
    val finishedPlaying: Boolean,
    val isSynced: Boolean,
)

val PlayingLogRepository.database: TelberiaDatabase_Impl get() = __db

/**
 * Stores an item's playing time with its last listen date and finished flag, not yet synced
 * (playing_log, INSERT OR REPLACE by episode id).
 */
suspend fun PlayerPreferences.savePlayingTime(
    time: Int,
    itemId: String,
    lastListenDate: String,
    finishedPlaying: Boolean,
    clipType: ContentType,
) {
    val repository = playingLogRepository
    val row = LoggedEpisodeTimeDto(itemId, time, clipType, lastListenDate, finishedPlaying, false)
    CoroutinesRoom.execute(repository.__db, true, java.util.concurrent.Callable {
        val adapter = repository.__insertionAdapterOfLoggedEpisodeTimeDto
        val statement = adapter.acquire()
        try {
            adapter.bind(statement, row)
            statement.executeInsert()
        } finally {
            adapter.release(statement)
        }
    })
}

/** The stored playing time of an item, or null when none is stored. */
suspend fun PlayerPreferences.getPlayingTime(id: String): PlayingTimeRecord? {
    val repository = playingLogRepository
    val query = RoomSQLiteQuery.acquire("SELECT * FROM playing_log WHERE episodeId = ?", 1)
    query.bindString(1, id)
    val row = CoroutinesRoom.execute(
        repository.__db, false, CancellationSignal(), PlayingLogQueryCallable(repository, query, 1)
    ) as LoggedEpisodeTimeDto? ?: return null
    return PlayingTimeRecord(
        row.playingTime,
        row.lastListenAt.orEmpty(),
        row.mediaType,
        row.finishedPlaying == true,
        row.isSynced == true,
    )
}

/** The audio article listen body; a non-numeric id is sent as 0. */
fun ListenBody(id: Int?, timeSeconds: Int, finishedPlaying: Boolean, lastListenDate: String) =
    library.history.model.UpdateAudioArticleListenHistoryRequestBody(
        (id ?: 0).toLong(), timeSeconds, finishedPlaying, lastListenDate
    )

