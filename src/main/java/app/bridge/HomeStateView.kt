package app.bridge

import app.events.UiEvent
import app.home.screen.HomeUiState
import app.home.screen.HomeViewModel
import app.json.UserProfile
import app.snackbar.SnackbarMessage
import kotlinx.coroutines.flow.StateFlow

/*
 * The home screen (ScreenContentLambda kinds 17 and 18) collects HomeViewModel's state, which is
 * HomeUiState: what those kinds read of it, under the names they read them by.
 */

/** The home screen's state flow. */
val HomeViewModel.uiState: StateFlow<*> get() = state

/** The signed-in user shown in the header. */
val HomeUiState.userHeader: Any? get() = profile

/** Unread notifications, 0 when unknown. */
val HomeUiState.unreadCount: Int get() = unreadNotificationsCount ?: 0
val HomeUiState.hasNotifications: Boolean get() = unreadCount > 0

/** The signed-in user has a subscription. */
val HomeUiState.isPremium: Boolean get() = (profile as? UserProfile)?.isSubscribed == true

/** The home state holds no greeting text (the header shows the user's name). */
val HomeUiState.greeting: String? get() = null

val HomeUiState.messageEvent: UiEvent<*>? get() = actionMessage
val HomeUiState.deepLinkEvent: UiEvent<*>? get() = delegateAction

/** The music-removal notice comes with the played episode, not with this state. */
val HomeUiState.priraRaEvent: UiEvent<*>? get() = null

/** The options sheet opens from the screen's own clicks; the state sends no event for it. */
val HomeUiState.sheetEvent: UiEvent<*>? get() = null

/** The home state reports its outcomes through [messageEvent]; it holds no standing snackbar. */
val HomeUiState.snackbar: SnackbarMessage? get() = null
