/*
 * Draws the recommended-shows step from the view model's state and lets the user check shows. On
 * Continue, it subscribes to each checked show one after another before navigating. State flows
 * one way: it is read with collectAsState, and toggles are written back through
 * updateStateQuietly. The Continue button reads the list as last composed.
 */
package com.telberia.podcast.modules.user.authentication.otp_authentication.onboarding.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import app.auth2.SessionManager
import app.flow.collect.PodcastSubscriptionUseCase
import app.home.model.PodcastItemUIModel
import app.home.screen.RecommendedShowsUiState
import app.home.screen.RecommendedShowsViewModel
import com.telberia.podcast.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The recommended shows step of the onboarding: the shows the view model loaded, each with a
 * check box; Continue follows the checked shows (through [showsRepository]) and ends the
 * onboarding, or goes back to the subscription screen it came from ([fromSubscription]).
 */
@Composable
fun RecommendedShowsScreen(
    viewModel: RecommendedShowsViewModel,
    sessionManager: SessionManager,
    showsRepository: PodcastSubscriptionUseCase,
    fromSubscription: Boolean,
) {
    val state by viewModel.state.collectAsState()
    // The cast assumes the view model only emits RecommendedShowsUiState; any other state type
    // throws a ClassCastException during composition.
    val uiState = state as RecommendedShowsUiState
    // This scope is tied to the composition, so the subscription loop is cancelled if the screen
    // leaves composition before it finishes.
    val scope = rememberCoroutineScope()
    // The host view is kept so the NavController can be found from inside the coroutine, since the
    // screen receives no NavController parameter.
    val view = LocalView.current
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 15.dp)) {
        Spacer(modifier = Modifier.height(24.dp))
        // weight(1f) gives the list the height left after the spacers and the button, which keeps
        // Continue at the bottom.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // Keying rows by show id keeps each row's identity when a toggle replaces the list
            // with a new copy; duplicate ids make LazyColumn throw.
            items(uiState.podcasts, key = { it.id }) { show ->
                ShowRow(show) { toggleShow(viewModel, show.id) }
            }
        }
        // The button does not depend on isAnyShowSelected. With nothing checked, the loop does
        // nothing and navigation happens at once.
        Button(
            onClick = {
                val selected = uiState.podcasts.filter { it.isSelected }.map { it.id }
                scope.launch {
                    // Each subscription flow is collected to completion before the next one
                    // starts, so three checked ids give three execute calls in turn. catch
                    // swallows a failure, so one failing show neither stops the rest nor blocks
                    // navigation.
                    selected.forEach { id -> showsRepository.execute(id).catch { }.collect() }
                    // The NavController is looked up from the view only after every subscription
                    // has finished.
                    val navController = view.findNavController()
                    // Opened from the subscription screen, the step returns with popBackStack;
                    // otherwise it takes the global action to the onboarding-finished destination.
                    if (fromSubscription) navController.popBackStack()
                    else navController.navigate(R.id.action_global_onboardingFinished)
                }
            },
            shape = AppShape.Button,
            modifier = Modifier.fillMaxWidth().height(50.dp),
        ) {
            Text(stringResource(R.string.continue_word), style = AppTypography.primaryButtonStyle())
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * One selectable line: tapping anywhere on the row or on the check box calls the same onToggle.
 */
@Composable
private fun ShowRow(show: PodcastItemUIModel, onToggle: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The new checked value is ignored and the show is simply toggled; what is shown comes
        // only from show.isSelected in the view model's list.
        Checkbox(checked = show.isSelected, onCheckedChange = { onToggle() })
        Text(show.title, style = AppTypography.calloutStyle(), color = AppColors.fieldTitleText())
    }
}

/** The show with [id] is checked or unchecked; isAnyShowSelected follows the list. */
private fun toggleShow(viewModel: RecommendedShowsViewModel, id: String) {
    // The change is written into the view model's state, which the screen collects and redraws
    // from.
    viewModel.updateStateQuietly { state ->
        val current = state as RecommendedShowsUiState
        // Only the row whose id matches flips. For example, toggling b in [a unchecked, b
        // unchecked] gives [a unchecked, b checked].
        val shows = current.podcasts.map { if (it.id == id) it.copy(isSelected = !it.isSelected) else it }
        // isAnyShowSelected is recomputed from the new list rather than flipped, so it turns false
        // once the last checked show is unchecked.
        current.copy(podcasts = shows, isAnyShowSelected = shows.any { it.isSelected })
    }
}
