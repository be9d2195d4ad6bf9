/*
 * Immutable state for the subscription notification settings screen. It holds three lists of row
 * models (podcasts, playlists and PrinoLin series), each paired with its own all-selected flag,
 * plus apply, message and screen-state fields.
 */
package app.download

import app.common.ToastMessage
import app.ui.compose3.ComposeUiHelpers

data class SubscriptionNotificationsSettingsUIModel(
    val subscriptions: List<PodcastNotificationsUIModel>,
    val subscribedPlaylists: List<PlaylistNotificationsUIModel>,
    val subscribedArticlesSeries: List<PrinoLinNotificationsUIModel>,
    val isAllPodcastsSelected: Boolean,
    val isAllPlaylistsSelected: Boolean,
    val isAllPrinoLinSelected: Boolean,
    val showApplyLoading: Boolean,
    val showMsg: ToastMessage?,
    val canApply: Boolean,
    val showScreenState: ComposeUiHelpers,
)
