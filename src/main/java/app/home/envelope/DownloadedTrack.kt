/*
 * Pairs a track's remote string with an optional local string and version identifier.
 */
package app.home.envelope

data class DownloadedTrack(
    val remote: String,
    val local: String?,
    val localVersionIdentifier: String?
)
