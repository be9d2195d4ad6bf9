package app.downloads.state

import app.download2.DownloadState
import app.download2.Paused
import app.download2.Progress

/** A download that has started and not ended: running or paused. */
fun DownloadState.isInProgress(): Boolean = this is Progress || this is Paused
