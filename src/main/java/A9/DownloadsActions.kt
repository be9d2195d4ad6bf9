package A9

import app.downloads.DownloadsUIState
import app.downloads.DownloadsViewModel
import app.podcast.ui2.DownloadAction

/**
 * The downloads screen's delete-all (A9.C_2 case 0): removes the download of every episode the screen lists, each
 * through the view model's own action path (processAction with a selected DownloadAction removes a download).
 */
fun DownloadsViewModel.deleteAllDownloads() {
    val downloads = (currentState() as DownloadsUIState).downloads ?: return
    downloads.forEach { episode -> processAction(episode.id to DownloadAction(isDownloaded = true)) }
}
