/*
 * Turns a playback request into a stream of playable tracks. getTrackFlow picks a stream of
 * episode versions, and for each version EpisodeSourceContinuation combines download state with a
 * fallback flag. ResolveTrackContinuation then calls resolvePlayableTrack to choose a link and
 * track type, and TrackSyncContinuation syncs the playing episode when that type is an enabled
 * UserData. isEpisodeStale, gated by a feature flag, decides whether a download's links may still
 * be used, and resolvePlayableTrack checks it before reading them. The whole chain runs on
 * ioDispatcher.
 */
package app.player3

import app.player3.AudioLinks as e_2
import app.player3.AudioLinks as j
import app.player3.PlayerStateSupport
import app.network.NetworkMonitor
import app.download.repo.DefaultDownloadRepo
import app.home.model2.Episode
import app.player3.NetworkEpisode
import app.player3.SettingsEpisode
import app.player3.StoreEpisode
import app.player3.UnsupportedEpisode
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import app.player3.EpisodeFlow
import app.player3.EpisodeLoader
import app.main.AppLogger
import app.player3.EpisodeMapper
import app.home.envelope.DownloadedMedia
import app.player3.FetchPolicy
import app.player3.SettingsSource
import app.player3.StoreEpisodeFlow
import app.player3.MediaSource
import app.player3.PlaybackStore

/**
 * Holds the sources each stage reads from: the episode sources for getTrackFlow, cacheSource and
 * episodeMapper for EpisodeSourceContinuation, sessionProvider for ResolveTrackContinuation,
 * mediaSource for TrackSyncContinuation, and deviceCapabilities and featureFlags for the link and
 * staleness checks.
 */
public class AudioLinkRepository(
    val playbackStore: PlaybackStore,
    val settings: SettingsSource,
    val networkSource: EpisodeLoader,
    val cacheSource: EpisodeLoader,
    val downloadRepository: DefaultDownloadRepo,
    val episodeMapper: EpisodeMapper,
    val mediaSource: MediaSource,
    val sessionProvider: SessionProvider,
    val deviceCapabilities: NetworkMonitor,
    val featureFlags: FeatureFlagsProvider,
    val ioDispatcher: CoroutineDispatcher
) : PlayerStateSupport() {

    /**
     * The DI graph's two shapes (AppComponent: episode and search use cases, article and download
     * actions, search interactor, music-removal use case, track preference provider;
     * DependencyContainer: episode repo wrapper, music-removal and transcription use cases,
     * download use case, combined flow provider, subscription actions, player settings provider).
     * Each collaborator is wrapped by the role of its position; see [AudioLinkSource].
     */
    constructor(
        store: Any?,
        settings: Any?,
        network: Any?,
        cache: Any?,
        downloadRepository: DefaultDownloadRepo,
        mapper: Any?,
        mediaSource: Any?,
        session: Any?,
        deviceCapabilities: NetworkMonitor,
        featureFlags: FeatureFlagsProvider,
        ioDispatcher: CoroutineDispatcher,
    ) : this(
        AudioLinkSource(store, downloadRepository, ioDispatcher),
        AudioLinkSource(settings, downloadRepository, ioDispatcher),
        AudioLinkSource(network, downloadRepository, ioDispatcher),
        AudioLinkSource(cache, downloadRepository, ioDispatcher),
        downloadRepository,
        AudioLinkSource(mapper, downloadRepository, ioDispatcher),
        AudioLinkSource(mediaSource, downloadRepository, ioDispatcher),
        AudioLinkSource(session, downloadRepository, ioDispatcher),
        deviceCapabilities,
        featureFlags,
        ioDispatcher,
    )

    companion object {
        // Created once and rethrown, so every failure shares one instance whose stack trace
        // records where the companion was initialised, not where it was thrown.
        @JvmField val notProcessedError = Throwable("AUDIO LINK NOT PROCESSED YET")

        // Chooses the link and track type in priority order: the stale branch first, then the
        // downloaded media when present and not stale, then the episode's alternate URL when
        // fallback is allowed, else the episode's primary URL with the default disabled UserData
        // type. Example: fallback allowed, a current download whose alternate URL is blank, device
        // offline: the result is UserData(enabled = true) with the download's primary URL, which
        // makes TrackSyncContinuation sync the playing episode.
        @JvmStatic
        suspend fun resolvePlayableTrack(
            repo: AudioLinkRepository,
            media: DownloadedMedia?,
            allowFallback: Boolean,
            episode: Episode,
            needsDownload: Boolean,
            stale: Boolean
        ): TrackWithProperties {
            val defaultType = UserData(enabled = false)
            var trackType: TrackType = defaultType
            var playableLink: String?

            if (stale && e_2.V(episode)) {
                playableLink = episode.getSubtitle()
            } else if (media != null && !repo.isEpisodeStale(media.episode.getId())) {
                // Prefer the links of the downloaded media while it is still current
                val capabilities = repo.deviceCapabilities
                playableLink = null
                if (allowFallback) {
                    playableLink = media.alternateLink?.url
                    if (!playableLink.isNullOrBlank()) {
                        trackType = AlternateTrack()
                        playableLink = media.alternateLink!!.url!!
                    } else if (capabilities.isConnected()) {
                        trackType = AlternateTrack()
                        playableLink = episode.alternateUrl()
                    } else {
                        trackType = UserData(enabled = true)
                        playableLink = media.primaryLink.url
                    }
                } else {
                    val primary = media.primaryLink.url
                    if (!primary.isNullOrBlank()) {
                        trackType = UserData(enabled = false)
                        playableLink = media.primaryLink.url
                    } else if (capabilities.isConnected()) {
                        trackType = UserData(enabled = false)
                        playableLink = episode.primaryUrl()
                    } else {
                        trackType = AlternateTrack()
                        playableLink = media.alternateLink?.url
                    }
                }
            } else if (allowFallback) {
                val alternate = episode.alternateUrl()
                if (!alternate.isNullOrBlank()) {
                    trackType = AlternateTrack()
                    playableLink = episode.alternateUrl()
                } else {
                    // Without an alternate URL, fallback proceeds only when a download is needed;
                    // otherwise the link is reported as not processed yet.
                    if (!needsDownload) {
                        throw notProcessedError
                    }
                    trackType = UserData(enabled = true)
                    playableLink = episode.primaryUrl()
                }
            } else {
                playableLink = episode.primaryUrl()
            }

            // An empty link is accepted only when a download is needed; a null link is then
            // replaced by the primary URL below, while a blank one passes through unchanged.
            if (playableLink.isNullOrBlank() && !needsDownload) {
                throw notProcessedError
            }

            AppLogger.instance.debug(
                "GetProperPlayableTrack",
                episode.getName() + " -> playableLink: " + playableLink
            )

            val link = playableLink ?: episode.primaryUrl()
            // Media info from the download wins over the episode's own.
            val mediaInfo = media?.mediaInfo ?: episode.getMediaInfo()
            val track = j.S(
                episode, link, false, null, false, 0, false, false, mediaInfo, null, false, null,
                false, -2097281, 31
            )
            return TrackWithProperties(track, trackType)
        }
    }

    /** The track flow of one request (SearchInteractor's name for [getTrackFlow]). */
    fun load(request: TrackParams): Flow<TrackWithProperties> = getTrackFlow(request)

    /**
     * When request.playableMedia is set, the episode is re-read from the source matching its
     * subtype so later changes yield new tracks; any other subtype throws at call time, before a
     * flow exists. Otherwise a flow built from the request's own episode is used.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    public final fun getTrackFlow(request: TrackParams): Flow<TrackWithProperties> {
        val refresh = request.playableMedia
        val episode = request.episode
        val episodeFlow: Flow<Episode> = if (refresh) {
            val latest: Flow<Episode> = when (episode) {
                is StoreEpisode -> StoreEpisodeFlow(playbackStore.observeEpisode(episode.data.id), 7)
                is SettingsEpisode -> settings.observeEpisode(episode.data.id)
                is NetworkEpisode -> networkSource.observeEpisode(episode.data.id)
                else -> throw IllegalStateException(
                    "episode of type " + episode::class.simpleName + " is not supported"
                )
            }
            // If the observed source fails, the request's episode is emitted once so a track can
            // still be resolved.
            latest.catch { emit(episode) }
        } else {
            EpisodeFlow(episode, 13)
        }

        // flatMapLatest cancels the previous episode's combined flow as soon as a newer episode
        // arrives, so only the latest version resolves tracks.
        val tracks = episodeFlow.flatMapLatest(EpisodeSourceContinuation(this, request))
        // Each track passes through the sync step before reaching the collector; flowOn moves all
        // upstream work, including those suspending calls, onto ioDispatcher.
        return tracks.onEach(TrackSyncContinuation(this, request)).flowOn(ioDispatcher)
    }

    /**
     * Reports whether the stored etag differs from the value resolveLocalUri returns for the same
     * episode. Flag off, no stored etag or a null second value all give false, and any exception
     * is logged and also yields false, so a failed check counts as not stale.
     */
    suspend fun isEpisodeStale(episodeId: String): Boolean {
        val result = runCatching {
            if (!featureFlags.isEnabled(FeatureFlag.IsETagFeatureEnabled)) {
                return@runCatching false
            }
            val local = downloadRepository.fetchEtag(episodeId, FetchPolicy.DEFAULT)
                ?: return@runCatching false
            val remote = downloadRepository.resolveLocalUri(episodeId, FetchPolicy.DEFAULT)
            remote != null && local != remote
        }
        result.exceptionOrNull()?.let { error ->
            AppLogger.instance.error("GetSyncedEpisode", "Error checking if episode is stale", error)
        }
        val stale = result.getOrDefault(false)
        AppLogger.instance.debug("GetSyncedEpisode", "$episodeId stale =$stale")
        return stale
    }
}
