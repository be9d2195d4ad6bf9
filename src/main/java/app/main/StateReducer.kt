/*
 * Turns a UI state into a new one by a fixed change chosen by the integer kind. It needs no input
 * besides the state. Each instance works as a (Any?) -> Any? function. invoke casts the state to
 * the type that kind expects and returns a copy with fields reset, set to Loading or Idle, or
 * given a fresh UiEvent.
 */
package app.main
import com.telberia.podcast.R

import androidx.compose.ui.text.input.TextFieldValue
import app.bridge.UsernameUIState
import app.episode.DefaultSingleton
import app.playlist2.FansUiState
import app.playlist2.PlaylistCommentsUIState
import app.playlist2.PlaylistUIState
import uistate.Idle
import uistate.Loading
import app.events.UiEvent

/**
 * kind is fixed at construction. Passing a state whose type differs from the one that kind casts
 * to throws ClassCastException.
 */
class StateReducer(val kind: Int) : (Any?) -> Any? {


    override fun invoke(state: Any?): Any? {
        return when (kind) {
            // Both the event id and the sending flag are reset in a single copy, so no observer
            // sees one cleared without the other.
            0 -> (state as MainViewModelUIState).copy(eventToSendId = 0, isSendingEvent = false)
            1 -> (state as MainViewModelUIState).copy(currentEvent = null)
            2 -> (state as MainViewModelUIState).copy(setInvitation = null)
            3 -> (state as MainViewModelUIState).copy(setInvitation = UiEvent(null, Unit))
            // Returns Unit whatever state is passed, so the caller's state is replaced rather than
            // copied.
            4 -> Unit
            5 -> (state as UsernameUIState).copy(usernameUpdateResult = null)
            6 -> (state as UsernameUIState).copy(usernameCheckResult = Loading)
            // With shouldRedirectToImportSubscriptions true, the redirect event is set and
            // profilePageToOpenAfterOnboarding is null. With false it is the reverse.
            // usernameCheckResult returns to Idle either way.
            7 -> {
                // Either open the profile page or redirect to importing subscriptions
                val redirect = (state as UsernameUIState).shouldRedirectToImportSubscriptions
                (state as UsernameUIState).copy(profilePageToOpenAfterOnboarding = if (redirect) null else UiEvent(null, Unit), usernameCheckResult = Idle, redirectToImportSubscriptionsUiEvent = if (redirect) UiEvent(null, Unit) else null)
            }
            8 -> (state as UsernameUIState).copy(usernameUpdateResult = Idle)
            9 -> (state as UsernameUIState).copy(shouldRedirectToImportSubscriptions = false)
            10 -> (state as FansUiState).copy(loading = UiEvent(null, Unit))
            11 -> (state as FansUiState).copy(action = Loading)
            12 -> (state as FansUiState).copy(actionMessage = UiEvent(null, R.string.follow_added))
            13 -> (state as PlaylistCommentsUIState).copy(addCommentAction = null)
            14 -> (state as PlaylistCommentsUIState).copy(playable = null)
            // Returns the comment composer to empty: a blank TextFieldValue, Idle posting, index
            // 0, and mention and edit modes off.
            15 -> (state as PlaylistCommentsUIState).copy(commentInput = TextFieldValue(), postComment = Idle, selectedIndex = 0, isMentioning = false, isEditing = false)
            16 -> (state as PlaylistCommentsUIState).copy(textToSend = "", postCommentState = null)
            17 -> (state as PlaylistCommentsUIState).copy(mentions = emptyList())
            18 -> (state as PlaylistCommentsUIState).copy(addCommentAction = Loading)
            19 -> (state as PlaylistCommentsUIState).copy(mentionsUserHint = UiEvent(null, Unit))
            20 -> (state as PlaylistCommentsUIState).copy(playable = Loading)
            21 -> (state as PlaylistCommentsUIState).copy(postCommentSuccessEvent = UiEvent(null, DefaultSingleton.instance))
            22 -> (state as PlaylistCommentsUIState).copy(addCommentErrorEvent = UiEvent(null, R.string.an_error_has_occurred))
            23 -> (state as PlaylistCommentsUIState).copy(reportState = Loading)
            24 -> (state as PlaylistCommentsUIState).copy(reportState = null, reportCommentDialog = false)
            25 -> (state as PlaylistCommentsUIState).copy(reportState = null)
            26 -> (state as PlaylistCommentsUIState).copy(addCommentAction = Loading)
            27 -> (state as PlaylistCommentsUIState).copy(textToSend = (state as PlaylistCommentsUIState).textToSend, postCommentState = Idle)
            // Kind 28 sets podcastsEvent to Idle. Any other unmatched kind, including negatives
            // and values above 28, reaches the else branch and sets the playlist action to
            // Loading.
            28 -> (state as PlaylistUIState).copy(podcastsEvent = Idle)
            else -> (state as PlaylistUIState).copy(action = Loading)
        }
    }
}
