/*
 * Supplies the content drawn for each tab in an animated tab switch. Every call logs the selected
 * tab and then renders SectionsScreen with the captured callbacks and modifiers. The sections,
 * profile, screen state and timeline count come from the captured HomeUiModel, not from
 * selectedTab.
 */
package app.home.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.prinolin.HomeActionFunction
import app.home.model.HomeUiModel
import app.home.sections2.HomeTab
import app.layout.ListScrollState
import logprovider.appLogger
import app.episode.flow.PodcastFunctionAdapter

class HomeTabsAnimatedContent(
    val state: HomeUiModel,
    val contentModifier: HomeActionFunction,
    val pagerState: PodcastFunctionAdapter,
    val onSectionClick: HomeSectionClickHandler,
    val onEpisodeClick: HomeSectionClickHandler,
    val onRetry: HomeStateReducer,
    val sectionCallbacks: ReceiverCallback,
    val tabsModifier: HomeActionFunction,
    val onTabSelected: () -> Unit,
    val onSeeAllClick: () -> Unit,
    val contentPadding: ComposableLambda,
    val isNewHomeTabsEnabled: Boolean,
    val onBackPressed: Function1<Any?, Unit>,
    val listState: HomeActionFunction,
    val playerState: ListScrollState
) : (AnimatedContentScope, HomeTab, Composer, Int) -> Unit {
    override fun invoke(animatedContentScope: AnimatedContentScope, selectedTab: HomeTab, composer: Composer, changed: Int) {
        appLogger().debug("HomeFragment", "selectedTab: $selectedTab")

        // Arguments are positional, so their order must match SectionsScreen's parameter list
        // exactly. The two null slots and the trailing integers are passed as they stand, along
        // with the received composer.
        com.bumptech.glide.SectionsScreen(
            contentModifier,
            state.showScreenState,
            pagerState,
            onSectionClick,
            onEpisodeClick,
            onRetry,
            state.sections,
            sectionCallbacks,
            tabsModifier,
            onTabSelected,
            onSeeAllClick,
            null,
            contentPadding,
            null,
            state.profile,
            isNewHomeTabsEnabled,
            onBackPressed,
            listState,
            state.timelineCount,
            playerState,
            composer,
            2097152,
            0,
            4096,
            514048
        )
    }
}
