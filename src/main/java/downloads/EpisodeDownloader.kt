package downloads

import android.net.Uri
import app.download.repo.DefaultDownloadRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The episode downloader the services are given: the download repository. */
typealias EpisodeDownloader = DefaultDownloadRepo

/**
 * Deletes the download of episode [id]: the first commit's RemoveDownloadCoroutine (same arguments), which nothing else
 * builds: its DownloadManager entry and local files go, and with [removeFiles] the row stays as Deleted (the latest
 * episodes' auto-download, StatusFlow's downloadDeleted false, then does not fetch it again). Emits its result.
 */
fun DefaultDownloadRepo.deleteEpisode(id: String, removeFiles: Boolean): Flow<Boolean> = flow {
    emit(app.download.repo.RemoveDownloadCoroutine(this@deleteEpisode, id, removeFiles)())
}.flowOn(dispatcher)
