package home

import actions.ActionCallback
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.model.EpisodesSectionUIModel
import app.home.model.HomeUiModel
import app.layout.ListScrollState
import com.telberia.podcast.R
import player.EpisodeActions

/**
 * The home sections in one scrolling list: the sticky header (while the top header is hidden),
 * then one row per section (its title, "See all" and its items, SectionItems; an episodes section's title is its drawer's
 * heading); a section's title opens it, "See all" its listing, reports scrolling through [onScrollChanged]; reaching the end loads the next page.
 */
@Composable
fun MixedSectionsList(
    uiModel: HomeUiModel,
    onRetry: ActionCallback,
    episodeActions: EpisodeActions,
    onSectionClick: SectionClickHandler,
    onSeeAllClick: SectionClickHandler,
    onContentClick: ContentClickHandler,
    onCategoryClick: CategorySelectionHandler,
    onBannerClick: ActionCallback,
    onNavigateToSearch: () -> Unit,
    onNavigateToTimeline: () -> Unit,
    stickyHeader: (@Composable () -> Unit)?,
    isLoggedIn: Boolean,
    onScrollChanged: (Boolean) -> Unit,
    onProfileClick: ActionCallback,
    listState: ListScrollState,
    onLoadMore: () -> Unit,
) {
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 }
            .collect { onScrollChanged(it) }
    }
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        if (stickyHeader != null) {
            item { stickyHeader() }
        }
        // The settings entry ([onNavigateToSearch] is the settings action HomeScreen hands on).
        item { TextButton(onClick = onNavigateToSearch) { Text(stringResource(R.string.settings_title)) } }
        items(uiModel.sections) { section ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // An episodes section is headed by its own drawer (TypedSection's episodeSection), as the first commit's list draws it.
                if (section is EpisodesSectionUIModel) Spacer(Modifier.weight(1f)) else Text(
                    text = section.sectionTitle,
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onSectionClick.onSectionClick(section) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
                TextButton(onClick = { onSeeAllClick.onSectionClick(section) }) { Text(stringResource(R.string.see_all)) }
            }
            SectionItems(section, { onSectionClick.onSectionClick(section) }) { itemId -> onContentClick.onContentClick(itemId, section.sectionId) }
        }
        // The end of the list asks for the next page of sections (the lost home screen's HomeViewModel.onLoadMore) while
        // no page is loading and none failed; again when a load ends without new sections.
        item {
            LaunchedEffect(uiModel.sections.size, uiModel.showPaginationLoader) {
                if (!uiModel.showPaginationLoader && uiModel.hasLoadMoreError == null) onLoadMore()
            }
        }
    }
}
