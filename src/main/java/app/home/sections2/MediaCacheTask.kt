/*
 * Sealed family of one-shot suspend tasks around cached media, each reading its source once in
 * run() and returning a result. CheckSubscriptionTask reports whether a stored timestamp is under
 * a minute old. CheckCachePolicyTask clears the store's cache only when neither Wi-Fi-only
 * preference is on. GetStaleDownloadedMediaTask lists downloads whose remote etag no longer
 * matches the local version. The tasks share no state.
 */
package app.home.sections2

import app.core.TypedWrapper
import app.coroutine.context.OblaViaComponents
import app.download.repo.DefaultDownloadRepo
import app.home.envelope.DownloadedMedia
import app.home.model2.Episode
import app.preferences.store.LocalStoreHolder
import app.services.AppServices
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

sealed class MediaCacheTask : OblaViaComponents() {

    class CheckSubscriptionTask(private val repository: TypedWrapper) : MediaCacheTask() {
        // Any failure while reading counts as a recent update.
        override suspend fun run(): Boolean = try {
            val lastUpdated = repository.dataFlow.first() as Long
            val now = System.currentTimeMillis()
            (now - lastUpdated) <= 60_000L
        } catch (t: Throwable) {
            true
        }
    }

    class CheckCachePolicyTask(private val repository: LocalStoreHolder) : MediaCacheTask() {
        /**
         * Each flag comes from its own first emission, and a null flag or an upstream error counts
         * as false. If either flag is on, the method returns false and leaves the cache alone.
         */
        override suspend fun run(): Boolean {
            val preferences = repository.store.preferences
            val wifiOnlyStreaming =
                preferences.dataStore.data
                    .map { preferences.isWifiOnlyStreaming(it) }
                    .map { it == true }
                    .catch { emit(false) }
                    .first()

            val wifiOnlyDownload =
                preferences.dataStore.data
                    .map { preferences.isWifiOnlyDownload(it) }
                    .map { it == true }
                    .catch { emit(false) }
                    .first()

            if (wifiOnlyStreaming || wifiOnlyDownload) {
                return false
            }
            repository.store.clearCache()
            return true
        }
    }

    class GetStaleDownloadedMediaTask(private val downloadRepository: DefaultDownloadRepo) :
        MediaCacheTask() {
        /**
         * Takes one snapshot of downloads, and no emission gives an empty list. It keeps entries
         * with a non-blank local version and local path whose fetched etag is non-null and
         * differs. One fetch runs per such entry, in sequence.
         */
        override suspend fun run(): List<DownloadedMedia> {
            val downloads = downloadRepository.observeDownloads().firstOrNull().orEmpty().map { it.toDownloadedMedia() }
            return downloads.filter { download ->
                val audioTrack = download.audioTrack
                val localVersion = audioTrack.localVersionIdentifier
                if (localVersion.isNullOrBlank()) return@filter false
                if (audioTrack.local.isNullOrBlank()) return@filter false
                val remoteVersion = downloadRepository.fetchEtag(audioTrack.remote)
                remoteVersion?.let { it != localVersion } == true
            }.also { modified ->
                modified.forEach { download ->
                    val episode = download.playableMedia as Episode
                    val track = download.audioTrack
                    AppServices.logger().debug(
                        "GetStaleDownloadedMedia",
                        "Found modified episode: name:${episode.name} ur:${track.remote} lr:${track.local}"
                    )
                }
            }
        }
    }

    /**
     * Subclasses narrow this to Boolean or List<DownloadedMedia>.
     */
    abstract override suspend fun run(): Any?
}
