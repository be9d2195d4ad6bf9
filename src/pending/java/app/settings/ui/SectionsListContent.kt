/*
 * Fills a LazyListScope with up to three sections of the notification settings list, in a fixed
 * order: playlists, then podcasts, then article series. Each non-empty list adds a
 * ToggleItemContent header with index 0, 1 or 2, then a counted run of SettingsListItemContent
 * rows read from the same list. An empty list adds nothing for its section. Only the playlist
 * section is followed by SectionSeparatorContent.
 */
package app.settings.ui

import app.bookauthor.CallbackReference
import app.bookauthor.ClickActionHandler
import app.download.SubscriptionNotificationsSettingsUIModel
import app.lambda.ListIndexLookup
import app.lambda.SettingsListItemContent
import androidx.compose.foundation.lazy.LazyListScope
import com.telberia.podcast.modules.home.settings.presentation.SubscriptionsNotificationsSettingsFragment

class SectionsListContent(
    private val state: SubscriptionNotificationsSettingsUIModel,
    private val onSubscriptionClick: ClickActionHandler,
    private val fragment: SubscriptionsNotificationsSettingsFragment,
    private val onPlaylistClick: CallbackReference,
    private val onPrinoLinClick: ClickActionHandler,
    private val onSubscriptionCallback: CallbackReference,
    private val onSecondaryAction: ClickActionHandler,
    private val onTertiaryAction: CallbackReference
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        val subscriptions = state.podcasts
        val playlists = state.playlists
        val articles = state.prinoLin
        // One padding value is shared by every header and row in all three sections, so changing
        // it shifts the whole list evenly.
        val dp16 = 16f

        if (playlists.isNotEmpty()) {
            B.LazyListScopeCalls.p(scope, ToggleItemContent(state, dp16, onSubscriptionClick, 0))
            // The count is the list size and the key is null. The content type and the row content
            // read the same list, with selector numbers that differ per section, so those numbers
            // must stay paired with the list they index.
            B.LazyListScopeCalls.q(scope,
                count = playlists.size,
                key = null,
                contentType = ListIndexLookup(playlists, 1),
                itemContent = SettingsListItemContent(playlists, dp16, fragment, onPlaylistClick, state, 2)
            )
            B.LazyListScopeCalls.p(scope, SectionSeparatorContent)
        }

        // The podcast header uses index 1, so ToggleItemContent reads isAllPodcastsEnabled; it
        // gets no trailing separator.
        if (subscriptions.isNotEmpty()) {
            B.LazyListScopeCalls.p(scope, ToggleItemContent(state, dp16, onPrinoLinClick, 1))
            B.LazyListScopeCalls.q(scope,
                count = subscriptions.size,
                key = null,
                contentType = ListIndexLookup(subscriptions, 2),
                itemContent = SettingsListItemContent(subscriptions, dp16, fragment, onSubscriptionCallback, state, 3)
            )
        }

        // The article series header uses index 2, which falls into the else branch of
        // ToggleItemContent; that branch adds a spacer above its switch row.
        if (articles.isNotEmpty()) {
            B.LazyListScopeCalls.p(scope, ToggleItemContent(state, dp16, onSecondaryAction, 2))
            B.LazyListScopeCalls.q(scope,
                count = articles.size,
                key = null,
                contentType = ListIndexLookup(articles, 3),
                itemContent = SettingsListItemContent(articles, dp16, fragment, onTertiaryAction, state, 4)
            )
        }
    }
}
