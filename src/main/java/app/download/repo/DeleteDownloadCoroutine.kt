/*
 * Cancels one episode's download: it looks the episode up by id, removes it from the system
 * download manager, deletes both its regular and music-removed files, and marks it Cancelled. An
 * unknown id does nothing.
 */
package app.download.repo

import app.download2.Cancelled

internal class DeleteDownloadCoroutine(private val repository: DefaultDownloadRepo ,
                                       private val episodeId: String) {
    suspend operator fun invoke() {
        val episode = repository.database.episodeDao.getEpisodeById(episodeId)
        if (episode != null) {
            with(repository.storage) {
                downloadManager.remove(episode.downloadId.toLong())
                repository.deleteFile(getEpisodeUri(episode.id, false))
                repository.deleteFile(getEpisodeUri(episode.id, true))
                // The database record is kept and only its status changes.
                repository.database.updateStatus(episode.id, Cancelled.INSTANCE)
            }
        }
    }
}
