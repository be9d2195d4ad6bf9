/*
 * Menu item for an item's download state. The selection flag, label and icon are all derived from
 * one DownloadState, unless isSelected or label is passed in explicitly.
 */
package app.podcast.ui2
import com.telberia.podcast.R

import app.download2.DownloadState
import app.download2.Finished
import app.feature.AudioBookScreenState

/**
 * The label checks downloaded before downloading, so a state that matches both shows "downloaded".
 * The icon changes to delete only when the state is Finished.
 */
data class DownloadContextAction(
    val downloadStatus: DownloadState,
    override val isSelected: Boolean = isDownloaded(downloadStatus) ||
            isDownloading(downloadStatus),
    override val isEnabled: Boolean,
    override val label: Int = if (isDownloaded(
            downloadStatus
        )
    ) R.string.downloaded
    else if (isDownloading(downloadStatus)) R.string.downloading
    else R.string.download,
) :
    MenuItem2(
        label = label,
        icon = if (downloadStatus is Finished) R.drawable.ic_action_delete else R.drawable.ic_download_action,
    )
