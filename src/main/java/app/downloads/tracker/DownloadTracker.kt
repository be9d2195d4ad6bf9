package app.downloads.tracker

import app.download.repo.DefaultDownloadRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.DownloadedMediaDTO

/** Whether an episode is downloaded, from the downloads the repository stores. */
class DownloadTracker(val repository: DefaultDownloadRepo) {
    fun observe(id: String, isPreview: Boolean = false): Flow<DownloadedMediaDTO?> = repository.observeEpisode(id, isPreview)

    fun isDownloaded(id: String): Flow<Boolean> = repository.observeDownloads().map { list -> list.any { it.id == id } }
}
