package app.episode

import api.social.DefaultEpisodeRepo
import app.download.repo.DefaultDownloadRepo
import app.social.SocialRepository
import home.data.model.EpisodeResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import model.DownloadedMediaDTO

/**
 * One source over two others (SwitchingProvider3 builds two shapes): an episode with its download
 * (episode repository + download repository: the episode screen and the progress screen), or the
 * social repository on a dispatcher (the social feed and the user profile). Each member needs the
 * shape it names.
 */
class CombinedSource private constructor(
    val episodeRepository: DefaultEpisodeRepo?,
    val downloadRepository: DefaultDownloadRepo?,
    val socialRepository: SocialRepository?,
    val dispatcher: CoroutineDispatcher,
) {
    constructor(episodeRepository: DefaultEpisodeRepo, downloadRepository: DefaultDownloadRepo) :
        this(episodeRepository, downloadRepository, null, Dispatchers.IO)

    constructor(socialRepository: SocialRepository, dispatcher: CoroutineDispatcher) :
        this(null, null, socialRepository, dispatcher)

    /** The download of this episode (null while it has none), updated as it changes. */
    fun download(episodeId: String, isPreview: Boolean = false): Flow<DownloadedMediaDTO?> =
        downloadRepository!!.observeEpisode(episodeId, isPreview).flowOn(dispatcher)

    /** The episode's transcript text, or null. */
    suspend fun script(episode: EpisodeResponse): String? =
        withContext(dispatcher) { episodeRepository!!.getEpisodeScript(episode) }

    suspend fun follow(userId: String) = withContext(dispatcher) { socialRepository!!.follow(listOf(userId)) }

    suspend fun unfollow(userId: String) = withContext(dispatcher) { socialRepository!!.unfollow(listOf(userId)) }
}
