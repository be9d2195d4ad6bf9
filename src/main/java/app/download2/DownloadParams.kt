package app.download2

import app.home.model2.Episode

/**
 * high level params that are used to initiate a download
 */
data class DownloadParams(
    /**
     * the media to download
     */
    val playableMedia: Episode,
    /**
     * true if download is allowed in  a metred connection
     */
    val downloadOnMetred: Boolean,

    /**
     * force a new download even if we have a previous download
     */
    val forceDownload  :Boolean = false
)
