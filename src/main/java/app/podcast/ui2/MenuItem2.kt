package app.podcast.ui2

import app.download2.DownloadState
import app.download2.Finished
import app.download2.Paused
import app.download2.Pending
import app.download2.Progress

/** An entry of a context menu: its label and icon resources, whether it is selected and enabled. */
abstract class MenuItem2(label: Int, val icon: Int) {
    abstract val label: Int
    abstract val isSelected: Boolean
    abstract val isEnabled: Boolean
}

/** True when the download has finished. */
fun isDownloaded(state: DownloadState?): Boolean = state is Finished

/** True while the download waits, runs or is paused. */
fun isDownloading(state: DownloadState?): Boolean = state is Pending || state is Progress || state is Paused
