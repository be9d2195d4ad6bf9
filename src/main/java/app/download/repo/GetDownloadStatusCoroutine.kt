/*
 * Looks up the episode's stored download id and asks the system download manager for that
 * download's current state. It returns null when the episode or its id is absent.
 */
package app.download.repo

import app.download2.DownloadState

internal class GetDownloadStatusCoroutine(private val repository: DefaultDownloadRepo,private val episodeId : String) {

    suspend operator fun invoke(): DownloadState? {
        val episode = repository.database.episodeDao.getEpisodeById(episodeId)
        val downloadID = episode?.downloadId?.toLong() ?: return null
        return repository.storage.getDownloadStatus2(downloadID)
    }

}
