/*
 * Track reference: a remote URL, plus optional local URI and version.
 */
package model

data class DownloadableTrackDTO(
    val remoteURL: String,
    val localURI: String? = null,
    val versionIdentifier: String? = null
)
