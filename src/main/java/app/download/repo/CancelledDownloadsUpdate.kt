/*
 * Finds stored episodes whose download the storage layer reports as cancelled and passes each one
 * to the repo's status update. Any failure is logged instead of thrown.
 */
package app.download.repo

import app.download2.DownloadState
import app.services.AppServices
import model.DownloadedMediaDTO

class CancelledDownloadsUpdate(private val repo: DefaultDownloadRepo) {
    suspend operator fun invoke() {
        try {
            val media = repo.database.getAllEpisodes()
            // Matches are collected first and updated in a second loop, so status updates run only
            // after the whole list is scanned.
            val cancelled = ArrayList<DownloadedMediaDTO>()
            for (item in media) {
                val id = item.downloadId.toLong()
                if (repo.storage.getDownloadStatus2(id) == app.download2.Cancelled.INSTANCE) {
                    cancelled.add(item)
                }
            }
            for (item in cancelled) {
                repo.updateDownloadStatus(item)
            }
        } catch (e: Throwable) {
            AppServices.getLogger().errorWithThrowable(
                "DefaultDownloadRepo",
                "updateCancelledDownloads: ",
                e
            )
        }
    }
}
