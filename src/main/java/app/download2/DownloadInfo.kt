/*
 * Pairs a media id with its Long download id, compared by value.
 */
package app.download2

data class DownloadInfo(
    val mediaId: String,
    val downloadId: Long,
)
