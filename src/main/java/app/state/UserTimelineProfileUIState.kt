/*
 * Holds one immutable snapshot of a user's timeline profile screen. It covers the profile, the
 * loaded feeds with a more-to-load flag, and the playing episode. It also carries redirect, dialog
 * and share triggers, comment and follow state, and page-level events.
 */
package app.state

import app.core.TypedWrapper
import app.json.UserProfile
import app.ui.compose3.ScreenComposables

/**
 * Every property before isFollowing must be passed by the caller, and the later ones have defaults
 * and can be left out. Because this is a data class, equality compares all properties, and copy()
 * builds changed states. reactToCommentAction has type Nothing?, so it can only ever be null.
 */
data class UserTimelineProfileUIState(
	val action: ScreenComposables?,
	val profile: UserProfile?,
	val feeds: List<Any>,
	val hasMoreFeeds: Boolean,
	val isMyProfile: Boolean,
	val redirectToEpisode: TypedWrapper?,
	val redirectToAudioBook: TypedWrapper?,
	val redirectToArticle: TypedWrapper?,
	val redirectToPlaylist: TypedWrapper?,
	val activeEpisodeId: String?,
	val isPlaying: Boolean,
	val openCommentInteractionsDialog: TypedWrapper?,
	val interactionId: String,
	val subscriptionEffect: ScreenComposables?,
	val id: String,
	val newlyInteractedComments: Map<Any, Any>,
	val reactToCommentAction: Nothing? = null,
	val playlistSubscriptionSideEffect: ScreenComposables?,
	val actionMessage: app.events.UiEvent<*>?,
	val delegateAction: TypedWrapper?,
	val onShareAccount: TypedWrapper?,
	val isUserPremiumIconEnabled: Boolean,
	val onShowTreeDialog: TypedWrapper?,
	val showSubscriptionButton: Boolean,
	val isFeedsInitialized: Boolean,
	val expandedFeeds: Set<Any>,
	val podcastSubscriptionAction: ScreenComposables?,
	val isGuestUser: Boolean,
	val onShowNetworkError: TypedWrapper?
	, val isFollowing: Boolean = false
	, val episodeActionState: app.ui.compose3.ScreenComposables? = null
	, val articleActionState: app.ui.compose3.ScreenComposables? = null
	, val uiEvent: app.events.UiEvent<*>? = null,
	val followError: app.events.UiEvent<*>? = null,
	val followErrorId: String? = null,
	val openedFeedOptions: Set<String> = emptySet(),
	val pageEvent: app.events.UiEvent<*>? = null,
	val allCommentsInteractions: Map<String, Any> = emptyMap(),
	val allLikedComments: List<Any> = emptyList(),
	val feedState: Any? = null,
	val isPostActionState: Boolean = false,
	val navigateBackEvent: app.events.UiEvent<*>? = null,
    val isProfileMenuExpanded: Boolean = false,
)
