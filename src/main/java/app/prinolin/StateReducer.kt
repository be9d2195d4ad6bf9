package app.prinolin

import app.action.ChannelDetailsUiState
import app.bookauthor.BookAuthorUIState
import app.common.state.FilteredState
import app.events.UiEvent
import app.settings.ui.SubscriptionNotificationsSettingsUIState
import app.users.UsersSuggestionsUIState

/**
 * Applies the state change selected by [kind], with [value] as its argument (a list index or a
 * failure message resource): the book author screen's messages (18, MediaActionViewModel's onIndexChanged,
 * and 19, 20), the channel screen's loading start (23) and failure message (28, the branch every other
 * kind falls to), the user suggestions' failure message (24) and the subscriptions notification settings'
 * failed load (26, SubscriptionsErrorHandler). Each kind casts to its state.
 */
class StateReducer(
    private val value: Int,
    private val kind: Int,
) : (Any) -> Any {

    /** A change without an argument (kind 23: the channel load starts). */
    constructor(kind: Int) : this(0, kind)

    override fun invoke(s: Any): Any = when (kind) {
        18 -> (s as BookAuthorUIState).copy(actionMessage = UiEvent(value))
        19, 20 -> (s as BookAuthorUIState).copy(actionMessage = UiEvent(value))
        23 -> (s as ChannelDetailsUiState).copy(isLoading = true, error = null)
        24 -> (s as UsersSuggestionsUIState).copy(actionMessage = UiEvent(value))
        26 -> (s as SubscriptionNotificationsSettingsUIState).copy(subscriptionsAction = FilteredState(value))
        else -> (s as ChannelDetailsUiState).copy(isLoading = false, uiEvent = UiEvent(value))
    }
}
