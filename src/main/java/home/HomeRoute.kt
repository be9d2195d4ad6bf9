/*
 * Builds the home screen for a fragment: the fragment's home view model feeds a UI-state mapper,
 * and the mapper's state is collected into a UI model. That model and a set of click handlers go
 * to the fragment's HomeScreen. Each handler turns a click into one of three things: a view-model
 * call, a deep link built from the app's package name, or a navigation action passed through
 * navigateIfPresent. The section handler falls back to the see-all handler for any section that is
 * not an episodes section. After the screen is drawn, the UI model's popup event goes to
 * HomeAnnouncement.
 */
package home

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.home.model.HomeUiStateMapper
import app.home.model.EpisodesSectionUIModel
import app.home.screen.HomeToAudioArticleDetailsAction
import app.home.screen.HomeToEpisodesSectionListingAction
import app.home.screen.HomeToAudioBookDetailsAction
import app.home.screen.HomeToEpisodeDetailsAction
import app.home.screen.HomeToPlaylistDetailsAction
import app.home.screen.HomeToPodcastDetailsAction
import app.home.screen.HomeToSectionListingAction
import app.navigation.navigateIfPresent
import app.home.screen.HomeFragmentActions
import com.telberia.podcast.modules.home.presentation.HomeFragment
import com.telberia.podcast.modules.home.presentation.components.ExpandableSectionTypes
import kotlinx.coroutines.Dispatchers
import player.EpisodeActions
import theme.primaryText

/**
 * The home screen of [fragment]: its view model's state mapped to the UI model, drawn by
 * HomeFragment.HomeScreen with the callbacks going back to the view model and the fragment (the settings entry and
 * the timeline tab are the fragment's own actions, HomeFragmentActions kinds 4 and 5, as its lowered screen passes them).
 */
@Composable
fun HomeRoute(fragment: HomeFragment, composeView: ComposeView) {
    val viewModel = fragment.homeViewModel
    // Keyed on the view model, so one mapper survives recompositions and a new view model gets a
    // new mapper; the mapping runs on the default dispatcher.
    val mapper = remember(viewModel) { HomeUiStateMapper(viewModel, Dispatchers.Default) }
    val uiModel by mapper.e.collectAsState()
    val episodeActions = remember(viewModel) {
        object : EpisodeActions {
            override fun onPlayClick(episodeId: String) {
                fragment.handleDeepLink("${composeView.context.packageName}://episode/$episodeId")
            }

            override fun onMoreClick(episodeId: String) {
                fragment.handleDeepLink("${composeView.context.packageName}://episode/$episodeId")
            }
        }
    }
    // hasListing is checked first in both steps because sectionType raises an error for a section
    // without a listing, and the && keeps sectionType from being read for those sections.
    val seeAll = SectionClickHandler { section ->
        // An episodes section's listing is tracked before it opens (the first commit's HomeSectionClickHandler).
        if (section.hasListing && section.sectionType == ExpandableSectionTypes.Episode) viewModel.playerController.tracker.analytics.track(analytics2.AnalyticsEvent("new_episodes_page_open"))
        if (section.hasListing) navigateIfPresent(HomeToSectionListingAction(section.sectionType, section.sectionId, section.sectionTitle), fragment)
    }
    val openSection = SectionClickHandler { section ->
        if (section is EpisodesSectionUIModel) {
            navigateIfPresent(HomeToEpisodesSectionListingAction(section.sectionId), fragment)
        } else {
            // Any section other than an episodes section opens the same way as its see-all button,
            // so a click on a section without a listing does nothing.
            seeAll.onSectionClick(section)
        }
    }
    val selectCategory = CategorySelectionHandler { category ->
        viewModel.onTabSelected(category.id)
    }
    // The page's default content colour follows the theme (the window's page colour is dark at night).
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primaryText) { fragment.HomeScreen(
        uiModel,
        { viewModel.startObservingAll() },
        openSection,
        episodeActions,
        seeAll,
        ContentClickHandler { itemId, sectionId ->
            val section = uiModel.sections.first { it.sectionId == sectionId }
            // The section must be one of the five listing kinds, because sectionType raises an
            // error for any other kind; first{} throws if no section has this id.
            val directions = when (section.sectionType) {
                ExpandableSectionTypes.Podcast -> HomeToPodcastDetailsAction(itemId)
                ExpandableSectionTypes.Episode -> HomeToEpisodeDetailsAction(itemId)
                ExpandableSectionTypes.Playlist -> HomeToPlaylistDetailsAction(itemId)
                ExpandableSectionTypes.Article -> HomeToAudioArticleDetailsAction(itemId)
                ExpandableSectionTypes.Book -> HomeToAudioBookDetailsAction(itemId)
            }
            navigateIfPresent(directions, fragment)
        },
        selectCategory,
        { fragment.showPremiumFeatures() },
        { HomeFragmentActions(fragment, 4)() },
        { HomeFragmentActions(fragment, 5)() },
        uiModel.profile != null,
        { fragment.handleDeepLink("${composeView.context.packageName}://profile") },
        selectCategory,
    ) }
    // Drawn outside the content-colour provider and given the UI model's popup event, which
    // HomeAnnouncement consumes once per event.
    HomeAnnouncement(fragment, uiModel.onShowAds)
}
