package app.download.repo

import app.download2.DownloadTrackParams
import app.download2.DownloadType
import app.home.model2.Episode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Downloads [episode]'s regular track: enqueued with the system DownloadManager and recorded in the downloads table.
 * A download the user asks for is allowed on metered networks (as a re-download is).
 */
suspend fun DefaultDownloadRepo.enqueueDownload(episode: Episode): Episode =
    StartDownloadCoroutine(this, episode, DownloadTrackParams(DownloadType.DEFAULT, episode.url, null), true)()

/**
 * Starts the download of [episode], as a screen does when its view model asks for it (DownloadMediaEvent), in the
 * repository's scope, so leaving the screen does not stop it.
 */
fun DefaultDownloadRepo.startDownload(episode: Episode): Job = scope.launch { enqueueDownload(episode) }
