package app.autoreload

import app.player3.Active
import app.player3.PlaybackStatus
import app.player3.PlayerState

/**
 * Requests a resume only while playback is in error and no validated network is available.
 */
internal suspend fun ReloadSession.onConnectivityError(state: PlayerState) {
    if (state !is Active || state.playbackState != PlaybackStatus.ERROR) {
        // Any state other than an active error clears a pending resume request.
        resumeRequested = false
        return
    }

    val connected = deviceCapabilities.awaitHasValidatedNetwork()
    // Suspends until the network check answers. A resume is requested only when offline.
    resumeRequested = !connected
}
