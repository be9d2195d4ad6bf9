/*
 * Draws the suggested users as a scrolling list of names taken from the view model's state.
 * Tapping a name finds the navigation controller through the hosting view and opens that user's
 * identity screen with the user's id. The list recomposes whenever the state flow emits.
 */
package com.telberia.podcast.modules.timeline.explore.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import androidx.compose.ui.platform.LocalView
import app.imagefullscreen.ActionUsersSuggestionsToUserIdentity
import app.imagefullscreen.ExploreUsersViewModel
import app.json.UserProfile
import app.users.UsersSuggestionsUIState

/**
 * The suggested users (users/suggestions) from ExploreUsersViewModel; a tap opens the user's
 * profile.
 */
@Composable
internal fun UsersSuggestionsList(viewModel: ExploreUsersViewModel) {
    // The delegate re-reads the collected state on each recomposition.
    val state by viewModel.state.collectAsState()
    // The cast expects a UsersSuggestionsUIState and throws ClassCastException for any other
    // state; entries that are not UserProfile are dropped.
    val users = (state as UsersSuggestionsUIState).users.filterIsInstance<UserProfile>()
    // The view is captured so that the click handler can reach the NavController hosting this
    // composition.
    val view = LocalView.current
    LazyColumn {
        // Keys are user ids, which must be unique within the list, because LazyColumn rejects
        // duplicate keys.
        items(users, key = { it.id }) { user ->
            Text(
                text = user.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { view.findNavController().navigate(ActionUsersSuggestionsToUserIdentity(user.id)) }
                    .padding(16.dp),
            )
        }
    }
}
