package app.home.sections2

import app.home.envelope.DownloadedMedia
import app.home.envelope.DownloadedTrack
import model.DownloadableTrackDTO
import model.DownloadedMediaDTO
import java.util.Date

/**
 * A stored download as GetStaleDownloadedMediaTask reads it: the episode's default track is the
 * audio track (remote URL, local file, version it was downloaded at), its music-free track the
 * music-free one.
 */
internal fun DownloadedMediaDTO.toDownloadedMedia(): DownloadedMedia = DownloadedMedia(
    downloadId.toLongOrNull() ?: 0L,
    androidx.appcompat.widget.z_2.c0(this),
    downloadStatus,
    Date(),
    episode.musicFreeTrack?.toDownloadedTrack(),
    episode.defaultTrack.toDownloadedTrack(),
)

internal fun DownloadableTrackDTO.toDownloadedTrack(): DownloadedTrack =
    DownloadedTrack(remoteURL, localURI, versionIdentifier)
