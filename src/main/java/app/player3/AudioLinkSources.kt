package app.player3

import app.download.repo.DefaultDownloadRepo
import app.download2.EtagType
import app.home.envelope.DownloadedMedia
import app.home.envelope.DownloadedTrack
import app.home.model2.Episode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The collaborators of AudioLinkRepository, by the role its primary constructor gives each.
 * The DI graph passes use cases and flow providers of other packages in these positions (two
 * shapes, AppComponent's and DependencyContainer's); AudioLinkRepository's secondary constructor
 * wraps each in an [AudioLinkSource], which answers by the kind of object it holds.
 */
open class PlayerStateSupport

/** Live episode updates held by the player's own store. */
interface PlaybackStore {
    fun observeEpisode(id: String): Flow<Episode>
}

/** Live episode updates read from the settings store. */
interface SettingsSource {
    fun observeEpisode(id: String): Flow<Episode>
}

/** Live episode updates from the network; the cache role also reads the downloads. */
interface EpisodeLoader {
    fun observeEpisode(id: String): Flow<Episode>
    val downloadRepository: DefaultDownloadRepo
    val dispatcher: CoroutineDispatcher
}

/** Whether the episode should play its alternate (music-removed) track. */
interface EpisodeMapper {
    fun observeContent(id: String): Flow<Boolean>
}

/** Syncs the playing episode with the backend once its downloaded file plays offline. */
interface MediaSource {
    fun syncPlayingEpisode(id: String): Flow<Any?>
}

/** The player's selected media type (or settings holding it), read once per resolution. */
interface SessionProvider {
    operator fun invoke(): Flow<Any>
}

/** How the download repository is asked for an etag. */
enum class FetchPolicy { DEFAULT }

/** The version identifier stored with the episode's downloaded track (null when none). */
suspend fun DefaultDownloadRepo.fetchEtag(episodeId: String, policy: FetchPolicy): String? =
    database.findTrackById(episodeId)?.versionIdentifier

/** The etag the server reports now for the episode's downloaded track. */
suspend fun DefaultDownloadRepo.resolveLocalUri(episodeId: String, policy: FetchPolicy): String? =
    resolveLocalUri(episodeId, EtagType.PRIMARY_KEY)

/** A fixed one-episode flow (getTrackFlow without live updates). */
class EpisodeFlow(episode: Episode, tag: Int) : Flow<Episode> by flowOf(episode)

/** The store's episode updates, as getTrackFlow follows them. */
class StoreEpisodeFlow(source: Flow<Episode>, tag: Int) : Flow<Episode> by source

/** Episodes held by one of the live sources; [data] is the episode itself. */
interface StoreEpisode : Episode { val data: Episode }
interface SettingsEpisode : Episode { val data: Episode }
interface NetworkEpisode : Episode { val data: Episode }
interface UnsupportedEpisode : Episode

// The names resolvePlayableTrack reads on downloads and episodes.
val DownloadedMedia.episode: Episode get() = playableMedia
val DownloadedMedia.alternateLink: DownloadedTrack? get() = musicFreeTrack
val DownloadedMedia.primaryLink: DownloadedTrack get() = audioTrack
val DownloadedMedia.mediaInfo: Any? get() = null
/** The playable file of a downloaded track: the local copy when there is one, else the remote URL. */
val DownloadedTrack.url: String? get() = local ?: remote
fun Episode.getId(): String = id
fun Episode.getName(): String = name
fun Episode.primaryUrl(): String = audioLink
fun Episode.alternateUrl(): String? = audioLinkWithMusicRemoved
fun Episode.getSubtitle(): String = playableLink
fun Episode.getMediaInfo(): Any? = null

/**
 * Adapts one DI collaborator to the roles above. An object that already plays a role answers
 * itself; otherwise the roles fall back to what the repository holds: the download repository and
 * dispatcher for the cache role, no live updates (getTrackFlow then keeps the requested episode),
 * the alternate track only when the collaborator says so, and no sync.
 */
class AudioLinkSource(
    val source: Any?,
    override val downloadRepository: DefaultDownloadRepo,
    override val dispatcher: CoroutineDispatcher,
) : PlaybackStore, SettingsSource, EpisodeLoader, EpisodeMapper, MediaSource, SessionProvider {

    override fun observeEpisode(id: String): Flow<Episode> = when (source) {
        is PlaybackStore -> source.observeEpisode(id)
        is SettingsSource -> source.observeEpisode(id)
        is EpisodeLoader -> source.observeEpisode(id)
        else -> throw UnsupportedOperationException("no live episode source: " + source?.javaClass?.name)
    }

    override fun observeContent(id: String): Flow<Boolean> =
        (source as? EpisodeMapper)?.observeContent(id) ?: flowOf(false)

    override fun syncPlayingEpisode(id: String): Flow<Any?> =
        (source as? MediaSource)?.syncPlayingEpisode(id) ?: flowOf(null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Flow<Any> = when (source) {
        is SessionProvider -> source.invoke()
        is AudioTrackPreferenceFlowProvider -> source.invoke() as Flow<Any>
        is PlayerSettingsFlowProvider -> source.invoke() as Flow<Any>
        else -> flowOf(MediaType.Audio)
    }
}

/** Whether the device is online now (NetworkMonitor's check). */
suspend fun app.network.NetworkMonitor.isConnected(): Boolean = isOnline()

/** The download of one episode among all downloads, or null while it has none. */
class DownloadMatchFlow(
    downloads: Flow<List<model.DownloadedMediaDTO>>,
    episodeId: String,
    tag: Int,
) : Flow<model.DownloadedMediaDTO?> by downloads.map({ list -> list.firstOrNull { it.id == episodeId } })

/** A download row as resolvePlayableTrack reads it: the downloaded episode's file is the primary link. */
class MediaFlow(
    source: Flow<model.DownloadedMediaDTO?>,
    tag: Int,
) : Flow<DownloadedMedia?> by source.map({ dto -> dto?.let { toDownloadedMedia(it) } })

private fun toDownloadedMedia(dto: model.DownloadedMediaDTO): DownloadedMedia {
    val episode = androidx.appcompat.widget.z_2.c0(dto)
    return DownloadedMedia(
        dto.downloadId.toLongOrNull() ?: 0L,
        episode,
        dto.downloadStatus,
        java.util.Date(),
        null,
        DownloadedTrack(episode.audioLink, episode.playableLink, null),
    )
}
