/*
 * One function object that switches on a kind fixed at construction and applies that kind's change
 * to a single argument. Most kinds cast the argument to a UI state type and return a copy with one
 * or two fields changed. JSON kinds set options on a JsonBuilder, and grid kinds add placeholder
 * cells to a LazyGridScope; these kinds return Unit. A kind 22 or 23 call returns the modifier
 * with alpha applied. The caller must pass the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.interests.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import app.accountconflict.presentation.AccountAlreadyExistUIState
import app.accountconflict.presentation.ConflictDestination
import app.audiobook.details.AudioBookDetailsUiState
import app.bookauthor.BookAuthorUiState
import app.episodes.listing.PlayableMediaListUIState
import h7.ContentSettings
import h7.EmptyState2
import app.events.UiEvent
import app.interests.placeholder.PlaceholderItems
import app.json.UserProfile
import app.settings.ui.MainSettingsState
import app.ui.compose2.PodcastScreens
import app.users.UsersSuggestionsUIState
import kotlinx.serialization.json.JsonBuilder

class StateUpdater(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        when (kind) {
            // Kinds 1 and 4 do the same thing: each sets a new navigation event aimed at
            // ConflictDestination.ROOT, while kind 3 aims at HOME.
            1, 4 -> {
                val state2 = state as AccountAlreadyExistUIState
                return state2.copy(navigationCommand = UiEvent(null, ConflictDestination.ROOT))
            }
            2 -> {
                val state3 = state as AccountAlreadyExistUIState
                return state3.copy(isLoading = false, confirmAction = ContentSettings)
            }
            3 -> {
                val state4 = state as AccountAlreadyExistUIState
                return state4.copy(navigationCommand = UiEvent(null, ConflictDestination.HOME))
            }
            // Kind 5 turns loading on and swaps in EmptyState2; kind 2 reverses it, turning
            // loading off and setting ContentSettings.
            5 -> {
                val state5 = state as AccountAlreadyExistUIState
                return state5.copy(isLoading = true, confirmAction = EmptyState2)
            }
            // Kinds 6, 7, 8 and 18 change the builder in place and fall through to the final
            // return; 7 and 18 also set explicitNulls to false, so null properties are left out
            // when encoding.
            6 -> {
                val json = state as JsonBuilder
                json.ignoreUnknownKeys = true
            }
            7, 18 -> {
                val json = state as JsonBuilder
                json.ignoreUnknownKeys = true
                json.explicitNulls = false
            }
            8 -> {
                val json = state as JsonBuilder
                json.ignoreUnknownKeys = true
            }
            // Kind 0 sets the dismiss redirection of InterestsUIState to null.
            0 -> {
                val state6 = state as InterestsUIState
                return state6.copy(dismissRedirection = null)
            }
            // Kinds 22 and 23 both return the given modifier passed through withAlpha at 0.5.
            22, 23 -> {
                val modifier = state as Modifier
                return PodcastScreens.withAlpha(modifier, 0.5f)
            }
            // Kind 24 sets actionState to EmptyState2, and the else branch sets it back to
            // ContentSettings.
            24 -> {
                val state7 = state as MainSettingsState
                return state7.copy(actionState = EmptyState2)
            }
            // Kinds 25 to 28 each put a new Unit event on one redirection field: 25 account, 26
            // about, 27 notifications, 28 language.
            27 -> {
                val state7 = state as MainSettingsState
                return state7.copy(notificationsRedirection = UiEvent(null, Unit))
            }
            25 -> {
                val state8 = state as MainSettingsState
                return state8.copy(accountRedirection = UiEvent(null, Unit))
            }
            26 -> {
                val state9 = state as MainSettingsState
                return state9.copy(aboutRedirection = UiEvent(null, Unit))
            }
            28 -> {
                val state9 = state as MainSettingsState
                return state9.copy(languageRedirection = UiEvent(null, Unit))
            }
            9 -> {
                val state10 = state as AudioBookDetailsUiState
                return state10.copy(onAddCommentToTimeline = UiEvent(null, Unit))
            }
            10 -> {
                val state11 = state as AudioBookDetailsUiState
                return state11.copy(action = EmptyState2)
            }
            11 -> {
                val grid = state as LazyGridScope
                // Placeholder cells while the row loads
                grid.items(16, itemContent = PlaceholderItems.horizontalItem)
                return Unit
            }
            // Kind 12 is kind 11 with the vertical placeholder item; both add 16 cells.
            12 -> {
                val grid = state as LazyGridScope
                grid.items(16, itemContent = PlaceholderItems.verticalItem)
                return Unit
            }
            // Kinds 13 and 14 give the same result; kind 15 restores ContentSettings and clears
            // isProcessing.
            13 -> {
                val state12 = state as BookAuthorUiState
                return state12.copy(action = EmptyState2)
            }
            14 -> {
                val state13 = state as BookAuthorUiState
                return state13.copy(action = EmptyState2)
            }
            15 -> {
                val state14 = state as BookAuthorUiState
                return state14.copy(action = ContentSettings, isProcessing = false)
            }
            16 -> {
                val state15 = state as PlayableMediaListUIState
                return state15.copy(action = EmptyState2)
            }
            17 -> {
                val state16 = state as PlayableMediaListUIState
                return state16.copy(redirectToDetails = null)
            }
            // Kinds 19 and 20 mirror 16 and 17 for UsersSuggestionsUIState.
            19 -> {
                val state17 = state as UsersSuggestionsUIState
                return state17.copy(actionState = EmptyState2)
            }
            20 -> {
                val state18 = state as UsersSuggestionsUIState
                return state18.copy(redirection = null)
            }
            // Kind 21 inverts isFollowed, so a true profile comes back false and two calls restore
            // the original value.
            21 -> {
                val state19 = state as UserProfile
                return state19.copy(isFollowed = !state19.isFollowed)
            }
            else -> {
                val settings = state as MainSettingsState
                return settings.copy(actionState = ContentSettings)
            }
        }
        // Only the JsonBuilder kinds reach this point; every other branch returns earlier.
        return Unit
    }
}
