package app.media.data

import app.download.repo.DefaultDownloadRepo
import kotlinx.coroutines.flow.Flow
import model.DownloadedMediaDTO

/** The media stored on the device (the component's mediaLibrary, merged by binding 14): the downloads. */
class MediaLibrary(val downloads: DefaultDownloadRepo) {
    fun media(): Flow<List<DownloadedMediaDTO>> = downloads.observeDownloads()
}
