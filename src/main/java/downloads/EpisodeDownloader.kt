package downloads

import android.net.Uri
import app.download.repo.DefaultDownloadRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The episode downloader the services are given: the download repository. */
typealias EpisodeDownloader = DefaultDownloadRepo

/**
 * Deletes the download of episode [id]: with [removeFiles] its DownloadManager entry and local
 * files go first, then its row. Emits true when a row was deleted.
 */
fun DefaultDownloadRepo.deleteEpisode(id: String, removeFiles: Boolean): Flow<Boolean> = flow {
    val row = database.getEpisodeById(id)
    if (removeFiles && row != null) {
        row.downloadId.toLongOrNull()?.let { storage.downloadManager.remove(it) }
        listOfNotNull(row.episode.defaultTrack.localURI, row.episode.musicFreeTrack?.localURI)
            .forEach { deleteFile(Uri.parse(it)) }
    }
    emit(database.deleteDownloadRecord(id))
}.flowOn(dispatcher)
