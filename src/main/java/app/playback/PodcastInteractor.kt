/*
 * Gathers episode lists for playback screens and tracks which episode is playing. Each fetch
 * method reads the first emission of one injected source, keeps only episodes whose isAvailable()
 * is true, and returns an empty list when the flow emits nothing or throws. loadEpisodes stores
 * the podcast's episodes in episodesById. updatePlayingEpisode passes an episode to the player
 * store and records it in currentEpisode and updatedEpisodesById. isEpisodeFavourite reads both
 * maps and prefers the played copy.
 */
package app.playback

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import app.actions.ContentActions
import app.actions.FlowProvider
import app.analytics.AnalyticsEventHolder
import app.autoreload.EpisodeFlowSource
import app.autoreload.EpisodeRepositoryProvider
import app.chat.TimelineFlowProvider
import app.download2.EpisodesFlowFactory
import app.flow.collect.PrinoLinBaseUseCase
import app.follow2.FlowSupplier
import lordetia.getEpisodes
import app.home.model2.Episode
import app.home.sections2.HasEpisodeSectionUseCase
import app.main.AppLogger
import app.media.MediaAdapter
import app.network.catchWithErrorCodes
import app.player2.PlayerStore
import app.player3.Active
import app.player3.EpisodeResumeRepository
import app.player3.PlayerSettingsFlowProvider
import app.playback.DownloadsRepository
import app.episodes.data.EpisodeListRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import app.playback.PodcastEpisodesRepository
import app.services.AppServices

class PodcastInteractor constructor(
   private val podcastEpisodesSource: FlowProvider,
   private val podcastDetailsSource: FlowProvider,
   private val recentEpisodesSource: EpisodesFlowFactory,
   val featuredSectionSource: FlowSupplier,
   val getPodcastDetails: PrinoLinBaseUseCase,
   val highlightedSectionSource: FlowSupplier,
   private val getPaginatedEpisodesSection: HasEpisodeSectionUseCase,
   private val relatedSectionSource: ContentActions,
   private val playbackSpeedSource: PlaybackSpeedUseCase,
   private val playerStateSource: PlayerSettingsFlowProvider,
   private val playlistSource: RepositoryFlowFactory,
   private val recommendationSource: RepositoryFlowFactory,
   val mediaRepository: AnalyticsEventHolder,
   private val durationSource: EpisodeResumeRepository,
   private val playerController: MediaAdapter,
   private val sessionSource: TimelineFlowProvider,
   private val episodeUpdates: EpisodeRepositoryProvider,
   val episodeBus: EpisodeFlowSource,
   val episodeSource: EpisodeRepositoryProvider
) {
   /**
    * Within this class only updatePlayingEpisode sets it, and that method ignores null, so it
    * keeps the last non-null episode.
    */
   var currentEpisode: Episode? = null
   /**
    * Filled only by indexEpisodes, which replaces its whole content on each call.
    */
   private val episodesById: HashMap<String, Episode> = HashMap()
   /**
    * Never cleared here, so for any id that has ever been played, this copy wins over
    * episodesById.
    */
   @JvmField val updatedEpisodesById: HashMap<String, Episode> = HashMap()
   var playbackSpeed: Float = 1.0F

   suspend fun loadEpisodes() {
      this.indexEpisodes(this.fetchPodcastEpisodes())
   }

   /**
    * associateBy keeps the last episode for a repeated id: for two episodes with id "a", the later
    * one is indexed.
    */
   fun indexEpisodes(episodes: List<Episode>) {
      this.episodesById.clear()
      this.episodesById.putAll(episodes.associateBy { it.id })
   }

   suspend fun loadPlaybackSpeed(): Float {
      this.playbackSpeed = this.playbackSpeedSource.getPlaybackSpeed()
      return this.playbackSpeed
   }

   /**
    * The result is cast to a nullable list of nullable episodes, so null becomes empty and null
    * items are dropped. For example, [e1, null, e2] with e2 unavailable gives [e1]. Because catch
    * comes after the maps, errors thrown inside them also give an empty list.
    */
   suspend fun fetchRecentEpisodes(): List<Episode> {
      return this.recentEpisodesSource()
         .map { (it as List<Episode?>?).orEmpty() }
         .map { episodes -> episodes.filterNotNull() }
         .map { filterAvailableEpisodes(it) }
         .onEmpty { emit(emptyList()) }
         .catch { emit(emptyList()) }
         .firstOrNull() ?: emptyList()
   }

   suspend fun loadDuration(episode: Episode?): Long {
      return if (episode == null) 0L else this.durationSource.getDuration(episode)
   }

   suspend fun fetchPodcastEpisodes(): List<Episode> {
      val source = this.podcastDetailsSource
      // The casts run when the method is called, outside the flow, so a mismatched type throws
      // instead of falling back to the empty list.
      return (source.repository as PodcastEpisodesRepository).observeEpisodes()
         .flowOn(source.dispatcher as CoroutineDispatcher)
         .map { filterAvailableEpisodes(it) }
         .onEmpty { emit(emptyList()) }
         .catch { emit(emptyList()) }
         .firstOrNull() ?: emptyList()
   }

   suspend fun fetchPaginatedEpisodes(): List<Episode> {
      val section = this.getPaginatedEpisodesSection
      val enabled = section.hasEpisodeSection()
      val repository = section.repository
      // flowOn only affects upstream, and the one nearer the builder takes precedence, so
      // getEpisodes runs on the repository's dispatcher.
      return flow { emit(repository.getEpisodes(enabled, 50)) }
         .flowOn(repository.dispatcher)
         .flowOn(section.dispatcher)
         .map { filterAvailableEpisodes(it) }
         .onEmpty { emit(emptyList()) }
         .catch { emit(emptyList()) }
         .firstOrNull() ?: emptyList()
   }

   suspend fun fetchEpisodeList(): List<Episode> {
      val source = this.podcastEpisodesSource
      return (source.repository as EpisodeListRepository).observeEpisodes()
         .flowOn(source.dispatcher as CoroutineDispatcher)
         .map { filterAvailableEpisodes(it) }
         .onEmpty { emit(emptyList()) }
         .catch { emit(emptyList()) }
         .firstOrNull() ?: emptyList()
   }

   suspend fun fetchHighlightedEpisodes(): List<Episode> {
      return this.highlightedSectionSource.asEpisodeFlow()
         .map { filterAvailableEpisodes(it) }
         .onEmpty { emit(emptyList()) }
         .catch { emit(emptyList()) }
         .firstOrNull() ?: emptyList()
   }

   suspend fun fetchRelatedEpisodes(): List<Episode> {
      // There is no onEmpty here, so a flow that completes without emitting makes firstOrNull
      // return null, and the elvis operator turns that into an empty list.
      return this.featuredSectionSource.asEpisodeFlow()
         .map { filterAvailableEpisodes(it) }
         .catch { emit(emptyList()) }
         .firstOrNull() ?: emptyList()
   }

   suspend fun fetchDownloadedEpisodes(): List<Episode> {
      val repository = this.recommendationSource.repository as DownloadsRepository
      // Errors from getEpisodes go through catchWithErrorCodes first; the later catch still turns
      // any error that reaches it into an empty list.
      return flow { emit(repository.getEpisodes()) }
         .catchWithErrorCodes(emptyList())
         .map { filterAvailableEpisodes(it) }
         .onEmpty { emit(emptyList()) }
         .catch { emit(emptyList()) }
         .firstOrNull() ?: emptyList()
   }

   fun hasEpisode(id: String): Boolean {
      return this.episodesById[id] != null
   }

   /**
    * When episode is null, only the log line runs.
    */
   fun updatePlayingEpisode(episode: Episode?) {
      val logger: AppLogger = AppServices.getLogger()
      logger.withTag("MediaServiceInterActor").d("updatePlayingEpisodeInPlayer: " + episode?.name)
      val playerStore = this.playerController.delegate as PlayerStore
      if (episode != null) {
         playerStore.currentEpisode = episode
         playerStore.updateState(
            Active(episode, PlayerStore.toPlaybackStatus(playerStore.getPlayer().getPlaybackState()))
         )
      }

      if (episode != null) {
         this.currentEpisode = episode
         // Storing the episode here makes isEpisodeFavourite read this copy's favorite flag ahead
         // of the indexed one.
         this.updatedEpisodesById[episode.id] = episode
      }
   }

   fun filterAvailableEpisodes(episodes: List<Episode>): List<Episode> {
      return episodes.filter { it.isAvailable() }
   }
   /** Whether episode [id] (as last indexed or played) is a favourite; false when unknown. */
   fun isEpisodeFavourite(id: String): Boolean =
      (this.updatedEpisodesById[id] ?: this.episodesById[id])?.favorite ?: false

   /** The recently played episodes, once (the car's "continue listening" row). */
   fun getRecentlyPlayedItems(): kotlinx.coroutines.flow.Flow<List<Episode>> = flow { emit(fetchRecentEpisodes()) }

   /** The playing episode's favourite flag and the playback speed, once. */
   fun getCurrentEpisodeState(): kotlinx.coroutines.flow.Flow<Pair<Boolean, Float>> = flow {
      // currentEpisode is read when the flow is collected, not when it is created.
      // loadPlaybackSpeed also stores the speed it loads.
      val episode = this@PodcastInteractor.currentEpisode
      emit(Pair(episode != null && isEpisodeFavourite(episode.id), loadPlaybackSpeed()))
   }

   /** The episode last handed to the player (null before the first). */
   val playingEpisode: Episode? get() = this.currentEpisode

   /** The car's timeline row (its first-commit body is lost): the recent episodes source, the downloads table. */
   suspend fun loadJustOutEpisodes(): List<Episode> = fetchRecentEpisodes()

   /** Moves the playback speed to the next step (the speed use case stores it) and returns it. */
   suspend fun changePlaybackSpeed(): Float {
      // The use case may return any Number, which is converted to Float; a result that is not a
      // Number throws ClassCastException.
      val speed = (this.playbackSpeedSource() as Number).toFloat()
      this.playbackSpeed = speed
      return speed
   }

   /** Adds episode [id] to the favourites or removes it (the car's favourite button). */
   suspend fun toggleFavourite(id: String) = app.auto.browse.toggleFavourite(this, id)
}
