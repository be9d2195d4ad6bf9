/*
 * Builds the subscriptions notification settings screen. It draws a top bar, then passes the view
 * model's state, converted to a screen model, to the fragment's SettingsScreenContent, together
 * with the edit callbacks. Every edit goes through update, which rewrites the view model's state
 * in place. A recomposition then rebuilds the model from the new state. Both leaving paths, the
 * system back and the arrow, run saveAndClose.
 */
package com.telberia.podcast.modules.home.settings.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telberia.podcast.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.download.PlaylistNotificationsUIModel
import app.download.PodcastNotificationsUIModel
import app.download.PrinoLinNotificationsUIModel
import app.download.SubscriptionNotificationsSettingsUIModel
import app.settings.ui.SubscriptionNotificationsSettingsUIState
import theme.primaryText

/**
 * The notification settings screen (the fragment's compose content): a top bar whose back button
 * saves the changed switches and leaves (saveAndClose), then the view model's state as the screen
 * model (loading until the subscriptions are known), drawn by the fragment; a row toggles
 * its item's notifications, a group switch all of the group's, retry rebuilds the view model's
 * flows.
 */
class ScreenContent(
    private val fragment: SubscriptionsNotificationsSettingsFragment,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The body sets LocalContentColor, so texts and icons below take that colour unless they set
     * their own.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // the screen's texts and icons in the page's text colour (AppColors.mainText: dark by day, light at night)
        val body: @Composable () -> Unit = { CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primaryText) { Screen() } }
        // The lambda is cast to its lowered form and run on the given composer, with 0 as its
        // changed flags.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Screen() {
        // The view model is read from the fragment on every composition, not cached here.
        val viewModel = fragment.viewModel
        // The cast is `as?`, so a state of any other type becomes null. uiModelOf turns null into
        // empty lists, false flags and a "state present" flag of false.
        val state = viewModel.sharedState().collectAsState().value as? SubscriptionNotificationsSettingsUIState
        // System back is intercepted while this screen is shown and runs the same saveAndClose as
        // the arrow, so neither exit skips the save.
        app.ui.compose3.ScreenComposables.HandleBackPress(true) { SubscriptionsNotificationsSettingsFragment.saveAndClose(fragment) }
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { SubscriptionsNotificationsSettingsFragment.saveAndClose(fragment) }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text(stringResource(R.string.fragment_notifications_settings_title), style = MaterialTheme.typography.titleLarge)
            }
            // The arguments follow SettingsScreenContent's order. Retry rebuilds the view model's
            // flows. Then come the per-item toggles for podcasts, playlists and article series,
            // then the group switches in the same order. Each item toggle flips
            // isNotificationEnabled only for the matching id; a null list stays null. For example,
            // podcasts [a on, b off] with id b become [a on, b on].
            fragment.SettingsScreenContent(
                uiModelOf(state),
                { viewModel.setupFlows() },
                { id -> update { it.copy(subscriptions = it.subscriptions?.map { p -> if (p.id == id) p.copy(isNotificationEnabled = !p.isNotificationEnabled) else p }) } },
                { id -> update { it.copy(subscribedPlaylists = it.subscribedPlaylists?.map { p -> if (p.id == id) p.copy(isNotificationEnabled = !p.isNotificationEnabled) else p }) } },
                { id -> update { it.copy(subscribedArticlesSeries = it.subscribedArticlesSeries?.map { s -> if (s.id == id) s.copy(isNotificationEnabled = !s.isNotificationEnabled) else s }) } },
                {
                    update {
                        // The group switch negates the group flag and writes that value to every
                        // item, whatever each item held before. Example: the flag is false and the
                        // items are [on, off, off]; after the tap the items are [on, on, on] and
                        // the flag is true. With a null list, only the flag flips.
                        val all = !it.isAllPodcastHasNotificationsEnabled
                        it.copy(
                            subscriptions = it.subscriptions?.map { p -> p.copy(isNotificationEnabled = all) },
                            isAllPodcastHasNotificationsEnabled = all,
                        )
                    }
                },
                {
                    update {
                        val all = !it.isAllPlaylistsHasNotificationsEnabled
                        it.copy(
                            subscribedPlaylists = it.subscribedPlaylists?.map { p -> p.copy(isNotificationEnabled = all) },
                            isAllPlaylistsHasNotificationsEnabled = all,
                        )
                    }
                },
                {
                    update {
                        val all = !it.isAllPrinoLinHasNotificationsEnabled
                        it.copy(
                            subscribedArticlesSeries = it.subscribedArticlesSeries?.map { s -> s.copy(isNotificationEnabled = all) },
                            isAllPrinoLinHasNotificationsEnabled = all,
                        )
                    }
                },
                currentComposer,
                0,
            )
        }
    }

    /** Applies [reducer] to the view model's state when it is the settings state. */
    private fun update(reducer: (SubscriptionNotificationsSettingsUIState) -> SubscriptionNotificationsSettingsUIState) {
        // A state that is not the settings state is returned unchanged, so edits made before the
        // settings state arrives are dropped.
        fragment.viewModel.updateStateInternal(false) { current ->
            if (current is SubscriptionNotificationsSettingsUIState) reducer(current) else current
        }
    }

    /** The screen model: loading until the subscriptions are known (or their failure), then the three lists. */
    private fun uiModelOf(state: SubscriptionNotificationsSettingsUIState?): SubscriptionNotificationsSettingsUIModel {
        // Whether the subscriptions are known decides the content state. A non-null list gives
        // ContentState. Otherwise the result of b_2.e0 on subscriptionsAction, if not null,
        // becomes ErrorMessageState; if it is null, the screen gets EmptyState2.
        val podcasts = state?.subscriptions
        // The arguments are positional: the three mapped lists, the three group flags (false when
        // there is no state), then false, null, whether a state exists, and the content state.
        // Missing lists become empty through orEmpty.
        return SubscriptionNotificationsSettingsUIModel(
            podcasts.orEmpty().map { PodcastNotificationsUIModel(it.id, it.image, it.name, it.description, it.isNotificationEnabled) },
            state?.subscribedPlaylists.orEmpty().map {
                // Playlists pass their author in the slot where podcasts pass their description.
                PlaylistNotificationsUIModel(it.id, it.image, it.name, it.author, it.isNotificationEnabled)
            },
            state?.subscribedArticlesSeries.orEmpty().map {
                // Article series pass only their title, with no subtitle field.
                PrinoLinNotificationsUIModel(it.id, it.image, it.title, it.isNotificationEnabled)
            },
            state?.isAllPodcastHasNotificationsEnabled ?: false,
            state?.isAllPlaylistsHasNotificationsEnabled ?: false,
            state?.isAllPrinoLinHasNotificationsEnabled ?: false,
            false,
            null,
            state != null,
            if (podcasts != null) h7.ContentState
            else android.support.v4.media.session.b_2.e0(state?.subscriptionsAction)?.let { h7.ErrorMessageState(it) } ?: h7.EmptyState2,
        )
    }
}
