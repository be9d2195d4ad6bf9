package app.playlist2

import app.common.state.Loaded
import app.events.UiEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/*
 * The playlist screen's follow and save buttons (ViewActionFunction kinds 16 and 17, the bound references
 * toggleSubscription and onToggleBookmark of PlaylistViewModel).
 */

/** The answer of a follow ([SUBSCRIPTION]) or save ([SAVED]) request: the playlist's new [value]. */
data class PlaylistToggleResult(val field: Int, val value: Boolean) {
    companion object {
        const val SUBSCRIPTION = 0
        const val SAVED = 1
    }
}

/**
 * Follows the loaded playlist, or unfollows a followed one: one [PlaylistToggleResult] once the server has
 * it; a failure shows its message and emits nothing. No playlist loaded yet: nothing happens.
 */
fun PlaylistViewModel.subscriptionToggle(): Flow<PlaylistToggleResult> {
    val playlist = currentState().playlist ?: return emptyFlow()
    val follow = !playlist.isSubscribed
    val source = playlistUseCase.dataSource
    return flow {
        source.setFollowed(playlist.id, follow)
        emit(PlaylistToggleResult(PlaylistToggleResult.SUBSCRIPTION, follow))
    }.flowOn(source.dispatcher).catch { showToggleFailure(it) }
}

/**
 * Saves (likes) the loaded playlist, or removes a saved one: one [PlaylistToggleResult] once the server has
 * it; a failure shows its message and emits nothing. A guest is asked to sign in.
 */
fun PlaylistViewModel.bookmarkToggle(): Flow<PlaylistToggleResult> {
    val playlist = currentState().playlist ?: return emptyFlow()
    // A guest is asked to sign in instead (the first commit's save handler, PlaylistActionHandler2 0, reports
    // PlaylistLike for a guest: the registration request the sign-in prompt opens for).
    if (currentState().isGuestUser) {
        app.auth.AuthNavigator(app.feature.ParameterizedLocalBroadcaster(requireNotNull(com.telberia.podcast.modules.app.PodcastApplication.instance)))
            .broadcast(com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload(analytics2.AnalyticsEventType.PlaylistLike, null))
        return emptyFlow()
    }
    val save = !playlist.isSaved
    val source = playlistUseCase.dataSource
    return flow {
        source.setLiked(playlist.id, save)
        emit(PlaylistToggleResult(PlaylistToggleResult.SAVED, save))
    }.flowOn(source.dispatcher).catch { showToggleFailure(it) }
}

/** A failed follow or save shows the common failure message, as the first commit's ErrorLoggingCoroutine 5 and 4 map it. */
private fun PlaylistViewModel.showToggleFailure(cause: Throwable) {
    updateStateInternal(false) { it.copy(actionMessage = UiEvent(commonFailureMessage(cause))) }
}

/** Puts a toggle's answer into the playlist, then runs [onLoaded]. */
fun PlaylistViewModel.handleResult(result: PlaylistToggleResult, onLoaded: () -> Unit) {
    updateStateInternal(false) { state ->
        val playlist = state.playlist
        when {
            playlist == null -> state
            result.field == PlaylistToggleResult.SUBSCRIPTION ->
                state.copy(playlist = playlist.copy(isSubscribed = result.value), subscriptionEffect = Loaded)
            else -> state.copy(playlist = playlist.copy(isSaved = result.value), bookmarkAction = Loaded)
        }
    }
    onLoaded()
}

/** After a follow: a followed playlist asks for the notification permission (its new episodes are notified). */
fun PlaylistViewModel.onTick() {
    if (currentState().playlist?.isSubscribed == true) {
        updateStateInternal(false) { it.copy(requestNotificationPermission = UiEvent(Unit)) }
    }
}

/** After a save: a saved playlist shows the "saved to your library" confirmation. */
fun PlaylistViewModel.onTriggered() {
    if (currentState().playlist?.isSaved == true) {
        updateStateInternal(false) { it.copy(actionMessage = UiEvent(com.telberia.podcast.R.string.show_bookmarked)) }
    }
}
