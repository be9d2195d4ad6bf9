package app.social.sync

import app.home.model2.Episode

/** The same episode, marked downloaded or not (ReadStateMarker marks the ids in the download list). */
fun Episode.copy(isDownloaded: Boolean): Episode =
    DownloadMarkedEpisode(if (this is DownloadMarkedEpisode) base else this, isDownloaded)

/** An episode with a download flag of its own; everything else is the wrapped episode's. */
class DownloadMarkedEpisode(val base: Episode, val isDownloaded: Boolean) : Episode by base
