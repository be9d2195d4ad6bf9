/*
 * Draws one search-results section, choosing the list by kind. Kind 0 shows results.episodes with
 * EpisodeList, kind 1 shows results.podcasts with PodcastList, and any other value shows
 * results.users with UserList. Each branch first checks whether it may skip. If its list is empty,
 * it passes an EmptyState built from a drawable and two strings to
 * android.support.v4.media.session.b_2.j. Otherwise it calls the list composable with padding from
 * ListDefaults.rememberContentPadding and a modifier built from a HorizontalAlignElement,
 * forwarding the callbacks and isCompact unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.search
import com.telberia.podcast.R

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import app.bookmarks.ActionFunction
import app.bookmarks.SearchFragmentCallbacks
import app.ui.compose4.EmptyState
import app.episodes.EpisodeComposables
import app.lists.ListDefaults
import app.search2.SearchResultsUiModel
import app.scroll.ScrollDirection
import app.ui4.PodcastComposables
import app.sections.UserComposables

/**
 * PagerContent builds this with kinds 0, 1 and 2, and fills isCompact with a different boolean on
 * each page.
 */
internal class SectionLambda(
    val results: SearchResultsUiModel,
    val onItemClicked: SearchFragmentCallbacks,
    val onItemAction: SearchFragmentCallbacks,
    val onFilterClicked: SearchFragmentCallbacks,
    val onScrollDirectionChanged: (ScrollDirection) -> Unit,
    val onListAction: ActionFunction,
    val isCompact: Boolean,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // 11 is binary 1011, so the test needs bit 0 clear, bit 1 set and bit 3 clear. For
            // example, changed 2 gives 2 and 11 = 2, so the branch skips if the composer is
            // skipping. changed 3 gives 3 and 11 = 3, so it recomposes.
            0 -> if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else if (this.results.episodes.isEmpty()) {
                composer.startReplaceableGroup(1583896810)
                // Only the last string differs between kinds: no_episodes here, and no_podcasts
                // and no_users in the other branches. The drawable and the noresults string are
                // shared.
                android.support.v4.media.session.b_2.j(
                    EmptyState(
                        R.drawable.stat_notify_disk_error,
                        R.string.noresults,
                        R.string.no_episodes
                    ),
                    0.0f,
                    null,
                    composer,
                    0,
                    6
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1584393833)
                // Padding and modifier are computed only in this branch, so rememberContentPadding
                // is called inside this group and not when the list is empty.
                val contentPadding = ListDefaults.rememberContentPadding(composer)
                val modifier = androidx.compose.foundation.layout.d_2.c(HorizontalAlignElement(h0.b_2.y), 1.0f)
                // EpisodeList takes two more trailing null arguments than PodcastList, and its
                // last constant is 6400 where the other two lists use 2304.
                EpisodeComposables.EpisodeList(
                    this.results.episodes,
                    onItemClicked,
                    onItemAction,
                    modifier,
                    contentPadding,
                    onFilterClicked,
                    onScrollDirectionChanged,
                    true,
                    onListAction,
                    isCompact,
                    null,
                    null,
                    composer,
                    0x00C00008,
                    0,
                    6400
                )
                composer.endReplaceableGroup()
            }

            1 -> if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else if (this.results.podcasts.isEmpty()) {
                composer.startReplaceableGroup(1585751912)
                android.support.v4.media.session.b_2.j(
                    EmptyState(
                        R.drawable.stat_notify_disk_error,
                        R.string.noresults,
                        R.string.no_podcasts
                    ),
                    0.0f,
                    null,
                    composer,
                    0,
                    6
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1586251012)
                val contentPadding = ListDefaults.rememberContentPadding(composer)
                val modifier = androidx.compose.foundation.layout.d_2.c(HorizontalAlignElement(h0.b_2.y), 1.0f)
                // Arguments follow the same order as EpisodeList, without the two nulls before the
                // composer.
                PodcastComposables.PodcastList(
                    this.results.podcasts,
                    onItemClicked,
                    onItemAction,
                    modifier,
                    contentPadding,
                    onFilterClicked,
                    onScrollDirectionChanged,
                    true,
                    onListAction,
                    isCompact,
                    composer,
                    0x00C00008,
                    0,
                    2304
                )
                composer.endReplaceableGroup()
            }

            else -> if ((changed and 11) == 2 && composer.skipping) {
                // Any kind other than 0 or 1 lands in this branch, so an unexpected kind shows the
                // users list rather than nothing.
                composer.skipToGroupEnd()
            } else if (this.results.users.isEmpty()) {
                composer.startReplaceableGroup(1591258814)
                android.support.v4.media.session.b_2.j(
                    EmptyState(
                        R.drawable.stat_notify_disk_error,
                        R.string.noresults,
                        R.string.no_users
                    ),
                    0.0f,
                    null,
                    composer,
                    0,
                    6
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1591767400)
                val contentPadding = ListDefaults.rememberContentPadding(composer)
                val modifier = androidx.compose.foundation.layout.d_2.c(HorizontalAlignElement(h0.b_2.y), 1.0f)
                // UserList takes one more Boolean than the other lists: true and then false follow
                // onScrollDirectionChanged.
                UserComposables.UserList(
                    this.results.users,
                    onItemClicked,
                    onItemAction,
                    modifier,
                    contentPadding,
                    onFilterClicked,
                    onScrollDirectionChanged,
                    true,
                    false,
                    onListAction,
                    isCompact,
                    composer,
                    0x00C00008,
                    0,
                    2304
                )
                composer.endReplaceableGroup()
            }
        }
    }
}
