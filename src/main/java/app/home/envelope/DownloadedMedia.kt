/*
 * Holds one downloaded episode with its download id, state, update time, its audio track and an
 * optional music-free track.
 */
package app.home.envelope

import app.download2.DownloadState
import app.home.model2.Episode
import java.util.Date

data class DownloadedMedia(
    val downloadId: Long,
    val playableMedia: Episode,
    val status: DownloadState,
    val timeUpdated: Date,
    val musicFreeTrack: DownloadedTrack?,
    val audioTrack: DownloadedTrack
)
