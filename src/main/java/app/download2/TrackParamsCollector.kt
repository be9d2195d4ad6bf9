/*
 * Turns each emitted Boolean into one DownloadTrackParams for a fixed episode and forwards it to
 * the delegate collector. It picks the music-removed URL or the episode's regular remote URL, then
 * fetches an etag for that URL through the repository in holder.c and uses it as the version
 * identifier.
 */
package app.download2

import androidx.media3.session.l0_2
import app.download.repo.DefaultDownloadRepo
import app.home.model2.Episode
import kotlinx.coroutines.flow.FlowCollector

class TrackParamsCollector(
    private val delegate: FlowCollector<Any?>,
    private val playableMedia: Episode,
    private val holder: l0_2
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-Boolean upstream value throws ClassCastException here.
        val isMetred = value as Boolean
        val musicRemovedUrl = playableMedia.musicRemovedUrl()
        val repo = holder.c as DefaultDownloadRepo
        // the MUSIC_REMOVED source is only used when allowed and present, else the default one
        musicRemovedUrl?.takeIf { isMetred && !it.isBlank() }?.let { remoteUri ->
            val type = DownloadType.MUSIC_REMOVED
            val versionIdentifier = repo.fetchEtag(remoteUri)
            delegate.emit(DownloadTrackParams(type, remoteUri, versionIdentifier))
            // The return keeps it to one emit per value. For example, true with a non-blank
            // music-removed URL yields MUSIC_REMOVED, while false always falls through to DEFAULT.
            return
        }

        val type = DownloadType.DEFAULT
        val playableMediaRemoteUrl = playableMedia.remoteUrl()
        val versionIdentifier = repo.fetchEtag(playableMedia.remoteUrl())
        delegate.emit(DownloadTrackParams(type, playableMediaRemoteUrl, versionIdentifier))
    }
}
