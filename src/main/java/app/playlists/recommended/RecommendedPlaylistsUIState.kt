/*
 * Immutable screen state holding the recommended playlists plus three nullable slots (action,
 * subscription side effect, notification-permission event), each null when nothing is pending.
 */
package app.playlists.recommended

import app.events.UiEvent
import app.ui.compose3.ScreenComposables

data class RecommendedPlaylistsUIState(
    val playlists: List<RecommendedPlaylistUIModel>,
    val action: ScreenComposables?,
    val subscriptionSideEffect: ScreenComposables?,
    val requestNotificationPermission: UiEvent<*>?
)
