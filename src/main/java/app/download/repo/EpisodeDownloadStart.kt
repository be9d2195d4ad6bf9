package app.download.repo

import app.download2.DownloadTrackParams
import app.download2.DownloadType
import app.home.model2.Episode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts the download of [episode]'s regular track, as a screen does when its view model asks for it
 * (DownloadMediaEvent): enqueued with the system DownloadManager and recorded in the downloads table, in the
 * repository's scope, so leaving the screen does not stop it. A download the user asks for is allowed on
 * metered networks (as a re-download is).
 */
fun DefaultDownloadRepo.startDownload(episode: Episode): Job = scope.launch {
    StartDownloadCoroutine(this@startDownload, episode, DownloadTrackParams(DownloadType.DEFAULT, episode.url, null), true)()
}
