/*
 * Links completed system downloads to stored episodes. It reads the remote URI of every completed
 * download, then picks episodes whose default or preview track has that remote URL but no local
 * URI. Each picked episode then gets a local audio link.
 */
package app.download.repo

import android.app.DownloadManager
import app.services.AppServices
import app.ui3.PodcastScreens

class DownloadedUrisUpdate(private val repo: DefaultDownloadRepo) {
    suspend operator fun invoke() {
        val downloadedUris = ArrayList<String>()
        // Only downloads the system download manager reports as completed
        val query = DownloadManager.Query().setFilterByStatus(8)
        val cursor = repo.storage.downloadManager.query(query)
        while (cursor.moveToNext()) {
            val uri = PodcastScreens.getStringColumnOrNull(cursor, "uri")
            if (uri != null) downloadedUris.add(uri)
        }
        // The database is read only after the cursor is closed.
        cursor.close()
        // Items whose default or preview track was downloaded but has no local link yet
        val items = repo.database.getAllEpisodes()
            .filter { item ->
                downloadedUris.any { uriStr ->
                    item.episode.defaultTrack.let { t ->
                        uriStr == t.remoteURL && t.localURI.isNullOrEmpty()
                    } || item.episode.previewTrack?.let { t ->
                        uriStr == t.remoteURL && t.localURI.isNullOrEmpty()
                    } ?: false
                }
            }
        AppServices.getLogger().debug(
            "DefaultDownloadRepo",
            "updatedDownloadedItemsWithLocalUrl: ${items.size} downloadedURIs=${downloadedUris.size}"
        )
        // An episode matching several downloaded URIs appears once here, because filter keeps each
        // item at most once.
        for (item in items) {
            repo.attachLocalAudioLink(item)
        }
    }
}
