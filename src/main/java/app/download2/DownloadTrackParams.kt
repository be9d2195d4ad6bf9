package app.download2

/**
 * high level params that are used to initiate a download
 */
data class DownloadTrackParams(val type: DownloadReason,val remoteURL:String, val versionIdentifier:String?)
