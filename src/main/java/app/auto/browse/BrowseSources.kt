package app.auto.browse

import app.autoreload.EpisodeFlowSource
import app.favourites.PodcastEpisodeUpdate
import app.flow.collect.PrinoLinBaseUseCase
import app.follow2.FlowSupplier
import app.home.mapper.toEpisodeModel
import app.home.model2.Episode
import app.home.model2.Playlist
import app.home.model2.Podcast
import app.home.model2.PodcastEpisode
import app.home.model2.PodcastWithEpisodes
import app.playback.PodcastInteractor
import app.playback.copy
import app.podcast.api.PodcastApi
import app.podcast.api.PodcastRepository
import home.data.model.PodcastResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * What the car's browse tree loaders read through the interactor: the followed podcasts and
 * playlists, the play queue, and the podcast details the car's search shows.
 */

/** The podcasts the user follows (the car's podcasts folder), once; empty on error. */
suspend fun PodcastInteractor.loadFollowedPodcasts(): List<Podcast> = firstListOf(featuredSectionSource)

/** The playlists the user follows (the car's playlists folder), once; empty on error. */
suspend fun PodcastInteractor.fetchFollowedPlaylists(): List<Playlist> = firstListOf(highlightedSectionSource)

/** The first list [supplier] emits, keeping the items of type [T]; empty when it fails or emits nothing. */
private suspend inline fun <reified T> firstListOf(supplier: FlowSupplier): List<T> =
    supplier().catch { emit(emptyList()) }.firstOrNull().orEmpty().filterIsInstance<T>()

/** The episodes in the play queue (queue order), the unavailable ones left out; empty on error. */
suspend fun PodcastInteractor.loadLoadedEpisodes(): List<Episode> =
    filterAvailableEpisodes(
        episodeSource.repository.observeQueue()
            .catch { emit(emptyList()) }
            .firstOrNull()
            .orEmpty()
    )

/** The play queue the car's "next" button adds the playing episode to. */
val PodcastInteractor.queueRepository: EpisodeFlowSource get() = episodeBus

/** Adds [episode] at the end of the play queue. */
suspend fun EpisodeFlowSource.addEpisodeToLastInQueue(episode: Episode) = repository.insertEpisodes(listOf(episode))

/** The queue step of setting new items from the car: [queueRepository] under the name the set-items coroutine uses. */
val PodcastInteractor.repository: EpisodeFlowSource get() = episodeBus

/**
 * Adds [episode] (the one playing when the car sets other items) at the end of the play queue, on
 * the queue's dispatcher, and emits it once added.
 */
fun EpisodeFlowSource.observeEpisode(episode: Episode): Flow<Episode> = flow {
    addEpisodeToLastInQueue(episode)
    emit(episode)
}.flowOn(dispatcher)

/** The episode the interactor holds as playing. */
val PodcastInteractor.episode: Episode? get() = currentEpisode

/** Makes [episode] the playing one (player store and interactor). */
fun PodcastInteractor.updateEpisode(episode: Episode?) = updatePlayingEpisode(episode)

/**
 * Where [episode] resumes (its stored listening position, 0 for none), for lowered callers: the
 * position, or COROUTINE_SUSPENDED when it comes later through [continuation].
 */
fun PodcastInteractor.loadStartPosition(episode: Episode?, continuation: Continuation<Any?>): Any? =
    (suspend { loadDuration(episode) as Any? }).startCoroutineUninterceptedOrReturn(continuation)

/** Starts (or resumes) playback of the player store's player. */
fun app.player2.PlayerStore.play() = resume()

/** The podcast details use case: the podcast repository whose cache holds the podcast the car shows. */
val PodcastInteractor.podcastDetailsUseCase: PrinoLinBaseUseCase get() = getPodcastDetails

/** The podcast the car shows (its details with episodes): the podcast repository's cache. */
var PodcastInteractor.currentPodcast: PodcastWithEpisodes?
    get() = getPodcastDetails.repository.cache
    set(value) {
        getPodcastDetails.repository.cache = value
    }

/**
 * [podcast] with each episode's favourite flag as the interactor knows it (episodes it has not
 * indexed keep theirs).
 */
fun PodcastInteractor.applyFavourites(podcast: PodcastWithEpisodes?): PodcastWithEpisodes? =
    podcast?.copy(
        episodes = podcast.episodes.map { episode ->
            if (hasEpisode(episode.id)) episode.copy(isFavourite = isEpisodeFavourite(episode.id)) else episode
        }
    )

/**
 * Toggles the favourite flag of the update's episode in the cached podcast (the one the car
 * shows) and emits the podcast as it now stands (null when none is cached).
 */
fun PrinoLinBaseUseCase.execute(update: PodcastEpisodeUpdate): Flow<PodcastWithEpisodes?> = flow {
    val cached = repository.cache
    val updated = cached?.copy(
        episodes = cached.episodes.map { episode ->
            if (episode.id == update.episode.id) episode.copy(isFavourite = !update.isFavourite) else episode
        }
    )
    repository.cache = updated
    emit(updated)
}.flowOn(dispatcher)

/** The cached podcast details (the podcast with its episodes), null before one was loaded. */
internal val PodcastRepository.cachedPodcast: PodcastWithEpisodes? get() = cache

/** The podcasts API of the repository's remote source. */
internal val PodcastRepository.api: PodcastApi get() = remoteDS.remoteService

/**
 * The first page (newest first, the server's order) of podcast [podcastId] with its episodes: 30 episodes and an empty
 * cursor, as the first commit's GetPodcastsFirstPageContinuation asks for them.
 */
internal suspend fun PodcastApi.getPodcastDetails(podcastId: String): PodcastResponse =
    getPodcast(podcastId, DETAILS_PAGE_SIZE, "", null)

private const val DETAILS_PAGE_SIZE = 30

/**
 * The podcast of a podcasts API answer with the episodes it carries; typed like the cached details
 * it stands in for (the car's search reads either through one flow).
 */
internal fun PodcastResponse.toPodcastWithEpisodes(): PodcastWithEpisodes? = PodcastWithEpisodes(
    androidx.appcompat.app.b_2.U(this),
    episodes.orEmpty().map { it.toEpisodeModel(null) },
)

/** The episode with its favourite flag set (the car's favourite button). */
internal fun Episode.copy(isFavourite: Boolean): Episode = copy(isFavorite = isFavourite)

/** An episode's own data: the media content a podcast episode wraps, else the episode itself. */
internal val Episode.details: Episode get() = (this as? PodcastEpisode)?.mediaContentData ?: this

/** The title the car lists an episode under. */
internal val Episode.title: String get() = name

/** A playlist folder's title, artwork, date and episodes, as the car lists them. */
internal val Playlist.title: String get() = name
internal val Playlist.imageUrl: String get() = image
internal val Playlist.publishDate: Long? get() = lastUpdatedAt
internal val Playlist.items: List<Episode> get() = episodes.filterNotNull()
