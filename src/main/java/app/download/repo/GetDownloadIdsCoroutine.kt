/*
 * Collects the system ids of all stored downloads before calling flushPending, then passes those
 * ids to removeDownloads and returns its Int result.
 */
package app.download.repo

internal class GetDownloadIdsCoroutine (private val repository: DefaultDownloadRepo){
    suspend operator fun invoke(): Int {
        val dowloads =
            repository.database.getAllDownloads().map { it.downloadId.toLong() }
        repository.database.flushPending()
        return repository.removeDownloads(dowloads)
    }

}
