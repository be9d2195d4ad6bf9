/*
 * Fills the lazy list of the subscriptions notification settings. It draws up to three groups in a
 * fixed order: playlists, then podcasts, then article series. A group is drawn only when its list
 * is non-empty. It starts with a header whose switch runs the group action, followed by one
 * RowContent per item, which reports the item's id to that group's item callback.
 */
package com.telberia.podcast.modules.home.settings.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.download.SubscriptionNotificationsSettingsUIModel
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.common.CallbackLambda
import com.telberia.podcast.modules.home.common.ItemLambda

/**
 * The notification settings list: playlists, then podcasts, then article series; each non-empty
 * group starts with its all-items switch (the group action) followed by one switch row per item
 * (the item callback with the item's id).
 */
class SettingsListContent(
    private val uiModel: SubscriptionNotificationsSettingsUIModel,
    private val onPlaylistsAction: CallbackLambda,
    private val fragment: SubscriptionsNotificationsSettingsFragment,
    private val onPlaylistClick: ItemLambda,
    private val onPodcastsAction: CallbackLambda,
    private val onSubscriptionClick: ItemLambda,
    private val onPrinoLinAction: CallbackLambda,
    private val onPrinoLinClick: ItemLambda,
) : (LazyListScope) -> Unit {
    /**
     * This runs inside LazyColumn's content builder, so it only registers items. The rows are
     * composed later, when they scroll into view.
     */
    override fun invoke(scope: LazyListScope) {
        // One modifier is shared by every item row of all three groups.
        val rowModifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        // An empty group adds neither a header nor rows, so a user with no playlists sees no "all
        // playlists" switch.
        if (uiModel.playlists.isNotEmpty()) {
            groupHeader(scope, R.string.all_playlists, uiModel.isAllPlaylistsSelected, onPlaylistsAction)
            // Keys get a group prefix, so a playlist and a podcast with the same id still have
            // distinct keys. LazyColumn rejects duplicate keys.
            scope.items(uiModel.playlists, key = { "playlist-" + it.id }) { item ->
                fragment.RowContent(
                    item.id, item.imgURL.orEmpty(), item.title, item.isBookmarked, rowModifier,
                    { id -> onPlaylistClick(id) }, currentComposer, 0,
                )
            }
        }
        // The podcast group is drawn second, even though the screen model lists podcasts first.
        if (uiModel.podcasts.isNotEmpty()) {
            groupHeader(scope, R.string.all_podcasts, uiModel.isAllPodcastsSelected, onPodcastsAction)
            scope.items(uiModel.podcasts, key = { "podcast-" + it.id }) { item ->
                fragment.RowContent(
                    item.id, item.imgURL, item.title, item.isBookmarked, rowModifier,
                    { id -> onSubscriptionClick(id) }, currentComposer, 0,
                )
            }
        }
        if (uiModel.prinoLin.isNotEmpty()) {
            groupHeader(scope, R.string.all_article_series, uiModel.isAllPrinoLinSelected, onPrinoLinAction)
            // Series keys use the "series-" prefix. The item click reports the series id to
            // onPrinoLinClick.
            scope.items(uiModel.prinoLin, key = { "series-" + it.id }) { item ->
                fragment.RowContent(
                    item.id, item.imgURL.orEmpty(), item.title, item.isBookmarked, rowModifier,
                    { id -> onPrinoLinClick(id) }, currentComposer, 0,
                )
            }
        }
    }

    /** The group's title and its all-items switch. */
    private fun groupHeader(scope: LazyListScope, title: Int, checked: Boolean, onToggle: CallbackLambda) {
        // Each header is its own lazy item without a key, placed just before its group's rows.
        scope.item {
            androidx.compose.foundation.layout.Row(
                Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                // weight(1f) lets the title take the free width, which keeps the switch at the
                // row's end.
                Text(stringResource(title), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                // Only the switch reacts, not the row. The new value is dropped, so the group
                // callback must flip the group state itself.
                androidx.compose.material3.Switch(checked = checked, onCheckedChange = { onToggle() })
            }
        }
    }
}
