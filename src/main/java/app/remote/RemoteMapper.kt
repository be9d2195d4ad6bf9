/*
 * Turns the remote announcement response into a DynamicAnnouncement, copying each field one to
 * one.
 */
package app.remote

import announcement.DynamicAnnouncement

class RemoteMapper(val remoteDS: UiState) {

    suspend fun load(): DynamicAnnouncement? {
        // The fetch is always called with true, and any exception it throws reaches the caller.
        // load returns null when the response carries no data.
        val response = remoteDS.fetchAnnouncement(true)
        return response.data?.let { remote ->
            DynamicAnnouncement(
                id = remote.id,
                title = remote.title,
                message = remote.message,
                ctaText = remote.ctaText,
                ctaAction = remote.ctaAction,
                textColor = remote.textColor,
                backgroundColor = remote.backgroundColor,
                dismissBackgroundColor = remote.dismissBackgroundColor,
                endDate = remote.endDate
            )
        }
    }
}
