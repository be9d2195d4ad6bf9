/*
 * Composable header switch row for one section of the notification settings list, chosen by index:
 * 0 for playlists, 1 for podcasts, and any other value for article series. Each branch reads that
 * section's all-enabled flag from the UI model and builds a modifier from the given padding. It
 * then hands the title, onToggle, the checked state, the subtitle style and the section icon to
 * SettingsSwitchRow, and adds a spacer of 35 after the row.
 */
package app.settings.ui
import com.telberia.podcast.R

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bookauthor.ClickActionHandler
import app.download.SubscriptionNotificationsSettingsUIModel
import app.ui.compose3.ComposeUiHelpers
import app.ui4.UiUtils
import androidx.compose.foundation.layout.Spacer

class ToggleItemContent(
    private val state: SubscriptionNotificationsSettingsUIModel,
    private val padding: Float,
    private val onToggle: ClickActionHandler,
    private val index: Int
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // These are declared without values, so Kotlin requires every branch to assign each of
        // them exactly once; a branch that skips one will not compile.
        val title: String
        val checked: Boolean
        val icon: Int
        // The current colors are read once, before branching, and feed the subtitle style used in
        // every branch.
        val colors = LocalColors.current
        when (index) {
            // Playlist header. SectionsListContent passes index 0 together with its
            // onSubscriptionClick handler.
            0 -> {
                title = UiUtils.getStringResource(R.string.all_playlists)
                checked = state.isAllPlaylistsEnabled
                val style = AppTypography.subtitleStyle(colors)
                val modifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                    padding,
                    0f
                )
                icon = R.drawable.ic_playlist_shape
                // The same integer constant appears in all three branches and is passed to
                // SettingsSwitchRow right after the icon.
                val enabled = 2131952582
                // The false, null and 0f arguments match in every branch, so rows differ only in
                // title, handler, checked state and icon.
                ComposeUiHelpers.SettingsSwitchRow(title, onToggle, checked, modifier, false, style, icon, enabled, null, 0f)
                Spacer(androidx.compose.foundation.layout.d_2.d(Modifier, 35))
            }
            // Podcast header. SectionsListContent passes index 1, and the checked state comes from
            // isAllPodcastsEnabled.
            1 -> {
                title = UiUtils.getStringResource(R.string.all_podcasts)
                checked = state.isAllPodcastsEnabled
                val style = AppTypography.subtitleStyle(colors)
                val modifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                    padding,
                    0f
                )
                icon = R.drawable.ic_podcast_shape
                val enabled = 2131952582
                ComposeUiHelpers.SettingsSwitchRow(title, onToggle, checked, modifier, false, style, icon, enabled, null, 0f)
                Spacer(androidx.compose.foundation.layout.d_2.d(Modifier, 35))
            }
            else -> {
                // The article series section starts with extra top spacing.
                Spacer(androidx.compose.foundation.layout.d_2.d(Modifier, 30))
                // This branch handles index 2 and any other value. Unlike the other branches, it
                // is preceded by a spacer of 30.
                title = UiUtils.getStringResource(R.string.all_article_series)
                checked = state.isAllPrinoLinEnabled
                val style = AppTypography.subtitleStyle(colors)
                val modifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                    padding,
                    0f
                )
                icon = R.drawable.ic_article_series_shape
                val enabled = 2131952582
                ComposeUiHelpers.SettingsSwitchRow(title, onToggle, checked, modifier, false, style, icon, enabled, null, 0f)
                // Every branch ends with the same spacer of 35, so sections are spaced the same
                // below their header rows.
                Spacer(androidx.compose.foundation.layout.d_2.d(Modifier, 35))
            }
        }
    }
}
