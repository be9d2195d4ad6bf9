/*
 * Pairs an episode with its download id and DownloadState. The Pending-only constructor fills
 * updatedAt itself.
 */
package model

import app.download2.DownloadState
import app.download2.Pending
import java.text.DateFormat
import java.util.Date
import java.util.Locale

data class DownloadedMediaDTO(
    val id: String,
    val episode: Episode,
    val downloadId: String,
    val downloadStatus: DownloadState,
    val updatedAt: String
) {
    /**
     * updatedAt records only the day, not the time, in the default locale's long date format.
     */
    constructor(id: String, episode: Episode, downloadId: String, downloadStatus: Pending) : this(
        id = id,
        episode = episode,
        downloadId = downloadId,
        downloadStatus = downloadStatus,
        updatedAt = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(Date())
    )
}
