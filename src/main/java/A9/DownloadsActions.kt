package A9

import app.downloads.DownloadsUIState
import app.downloads.DownloadsViewModel
import app.download2.Finished
import app.podcast.ui2.DownloadContextAction

/**
 * The downloads screen's delete-all (A9.C_2 case 0): removes the download of every episode the screen lists, each
 * through the view model's own action path (processAction with a selected download action, one whose download has finished, removes it).
 */
fun DownloadsViewModel.deleteAllDownloads() {
    val downloads = (currentState() as DownloadsUIState).downloads ?: return
    downloads.forEach { episode -> processAction(episode.id to DownloadContextAction(Finished.INSTANCE, isEnabled = true)) }
}
