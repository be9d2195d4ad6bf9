/*
 * Immutable state for the user timeline profile screen. It combines the optional profile header,
 * the feed state, loader and button flags, toast errors, and one-off UiEvent values for
 * navigation, dialogs, sharing and messages.
 */
package app.state

import app.common.ToastMessage
import app.events.UiEvent
import app.ui.compose3.ComposeUiHelpers
import com.bumptech.glide.f_2

/**
 * As a data class, copy() lets one field such as showPaginationLoader change while every other
 * field keeps its value.
 */
data class UserTimelineProfileScreenUIModel(
    val showFeedsSectionState: ComposeUiHelpers,
    val showScreenState: ComposeUiHelpers,
    val isMyProfile: Boolean,
    val profile: UserTimelineInfoUIModel?,
    val feedsState: f_2,
    val showPlaylistSubscriptionError: ToastMessage?,
    val showPaginationLoader: Boolean,
    val isUserPremiumIconEnabled: Boolean,
    val showSubscriptionButton: Boolean,
    val showPodcastSubscriptionError: ToastMessage?,
    val redirectToEpisode: UiEvent<*>?,
    val redirectToAudioBook: UiEvent<*>?,
    val redirectToArticle: UiEvent<*>?,
    val redirectToPlaylist: UiEvent<*>?,
    val openCommentInteractionsDialog: UiEvent<*>?,
    val actionMessage: UiEvent<*>?,
    val delegateAction: UiEvent<*>?,
    val onShareAccount: UiEvent<*>?,
    val onShowTreeDialog: UiEvent<*>?,
    val interactionId: String,
    val networkError: ToastMessage?,
)
