/*
 * Removes an episode's download from the system manager and deletes its regular and music-removed
 * files. An unknown id returns false and changes nothing.
 */
package app.download.repo

import app.download2.Deleted

internal class RemoveDownloadCoroutine(private val repository: DefaultDownloadRepo, private val episodeId: String,
                                       private val removeFiles: Boolean) {

    suspend operator fun invoke(): Boolean {
        val episode = repository.database.episodeDao.getEpisodeById(episodeId) ?: return false
        with(repository.storage) {
            downloadManager.remove(episode.downloadId.toLong()) // Remove from system's download manager
            repository.deleteFile(getEpisodeUri(episode.id, false)) // Delete regular file
            repository.deleteFile(getEpisodeUri(episode.id, true)) // Delete music-removed file
            // When removeFiles is true, the record stays, marked Deleted, and true is returned.
            // Otherwise the record itself is deleted and the result of that call is returned.
            return if (removeFiles) {
                repository.database.updateStatus(episode.id , Deleted.INSTANCE)
                true
            } else {
                repository.database.deleteDownloadRecord(episode.id)
            }
        }
    }

}
