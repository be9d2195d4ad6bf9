package home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.home.model.HomeUiStateMapper
import app.home.screen.HomeFragmentActions
import com.telberia.podcast.modules.home.presentation.HomeFragment
import kotlinx.coroutines.Dispatchers
import player.EpisodeActions

/**
 * The home screen of [fragment]: its view model's state mapped to the UI model, drawn by
 * HomeFragment.HomeScreen with the callbacks going back to the view model and the fragment (the settings entry and
 * the timeline tab are the fragment's own actions, HomeFragmentActions kinds 4 and 5, as its lowered screen passes them).
 */
@Composable
fun HomeRoute(fragment: HomeFragment, composeView: ComposeView) {
    val viewModel = fragment.homeViewModel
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
    val openSection = SectionClickHandler { section ->
        fragment.handleDeepLink("${composeView.context.packageName}://section/${section.sectionId}")
    }
    val selectCategory = CategorySelectionHandler { category ->
        viewModel.onIndexChanged(uiModel.tabs.indexOf(category).coerceAtLeast(0))
    }
    fragment.HomeScreen(
        uiModel,
        { viewModel.startObservingAll() },
        openSection,
        episodeActions,
        openSection,
        ContentClickHandler { itemId, _ -> fragment.handleDeepLink("${composeView.context.packageName}://item/$itemId") },
        selectCategory,
        { fragment.showPremiumFeatures() },
        { HomeFragmentActions(fragment, 4)() },
        { HomeFragmentActions(fragment, 5)() },
        uiModel.profile != null,
        { fragment.handleDeepLink("${composeView.context.packageName}://profile") },
        selectCategory,
    )
}
