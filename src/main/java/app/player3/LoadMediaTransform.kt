package app.player3

import app.download.repo.DefaultDownloadRepo
import app.download2.Finished
import app.episode.MediaPlayerAccess
import app.home.model2.Episode
import app.main.AppComponent
import app.main.BaseApplication
import com.telberia.podcast.modules.app.PodcastApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * flatMapLatest step: loads [media] into the connected player and starts it, then emits true.
 * [autoPlay] is set when the play comes with a queue request (addToQueue).
 */
class LoadMediaTransform(
    private val player: MediaPlayerAccess,
    private val media: Episode,
    private val autoPlay: Boolean,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(connected: Any?): Flow<Any?> = flow {
        val store = player.playerStore
        // A finished download plays its file while it is still current, as the first commit's resolver prefers it
        // (AudioLinkRepository.resolvePlayableTrack: a download unless repo.isEpisodeStale).
        val component = (PodcastApplication.instance as BaseApplication).a() as AppComponent
        val downloads = component.downloadRepoProvider.get() as DefaultDownloadRepo
        val row = downloads.database.getEpisodeById(media.id)
        val current = row?.downloadStatus == Finished.INSTANCE && !component.createPlayerViewModel().isEpisodeStale(media.id)
        // The player's own item, paused, goes on where it was, as the episode screens' EpisodePlaybackHelper.play does.
        if (store.currentMedia?.id == media.id) store.resume() else store.prepareEpisode2(if (current) androidx.appcompat.widget.z_2.c0(row!!) else media, true, false)
        emit(true)
    }.flowOn(player.dispatcher)
}
