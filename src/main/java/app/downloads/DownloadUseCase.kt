package app.downloads

import app.download.repo.DefaultDownloadRepo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import model.DownloadedMediaDTO

/**
 * Downloads of the download repository on the given dispatcher. variant is the binding's selector
 * (SwitchingProvider3 builds 0 for the playlists screen and 1 for the player).
 */
class DownloadUseCase(val repository: DefaultDownloadRepo, val dispatcher: CoroutineDispatcher, val variant: Int) {
    fun downloads(): Flow<List<DownloadedMediaDTO>> = repository.observeDownloads().flowOn(dispatcher)

    fun episode(id: String, isPreview: Boolean = false): Flow<DownloadedMediaDTO?> =
        repository.observeEpisode(id, isPreview).flowOn(dispatcher)

    /** Removes these DownloadManager downloads; returns how many were removed. */
    fun remove(downloadIds: List<Long>): Int = repository.removeDownloads(downloadIds)
}
