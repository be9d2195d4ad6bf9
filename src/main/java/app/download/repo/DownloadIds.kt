package app.download.repo

import kotlinx.coroutines.flow.MutableSharedFlow

/** Where the download-complete receiver pushes DownloadManager ids; they go out on [flow]. */
class DownloadIds(private val flow: MutableSharedFlow<Long>) {
    fun push(id: Long) {
        flow.tryEmit(id)
    }
}
