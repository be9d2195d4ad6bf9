package app.download2

/**
 * high level params that are used to initiate a download
 */
data class DownloadTrackParams(val type: DownloadType,val remoteURL:String, val versionIdentifier:String?)
