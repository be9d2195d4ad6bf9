/*
 * Handles clicks in the home screen's sections. Kind 0 expects a SectionItemClickParams and any
 * other kind expects an ExpandSectionClickParams. For an item click, it first navigates to the
 * details destination for the item's type and then starts loading that item in the fragment's view
 * model. For a see-all click, it logs the id, may send an analytics event and navigates to the
 * section listing with the section's type, id and title.
 */
package app.home.screen

import app.analytics.AnalyticsTracker
import analytics2.AnalyticsEvent
import androidx.navigation.NavDirections
import com.telberia.podcast.modules.home.presentation.HomeFragment
import com.telberia.podcast.modules.home.presentation.components.ClickableSectionItemType
import com.telberia.podcast.modules.home.presentation.components.ExpandableSectionTypes
import app.lambda.ExpandSectionClickParams
import app.lambda.SectionItemClickParams
import kotlinx.coroutines.launch
import logprovider.appLogger
import navigation.navigateIfPresent
import viewmodels.ScopedBlockRunner
import app.common.StateUpdateJob

class HomeSectionClickHandler(val fragment: HomeFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val p = p1 as SectionItemClickParams
                val itemType = p.itemType
                val id = p.sectionId
                val nav: NavDirections = when (itemType) {
                    ClickableSectionItemType.Podcast -> HomeToPodcastDetailsAction(id)
                    ClickableSectionItemType.Episode -> HomeToEpisodeDetailsAction(id)
                    ClickableSectionItemType.Playlist -> HomeToPlaylistDetailsAction(id)
                    ClickableSectionItemType.Profile -> HomeToUserIdentityAction(id)
                    ClickableSectionItemType.Article -> HomeToAudioArticleDetailsAction(id)
                    ClickableSectionItemType.Book -> HomeToAudioBookDetailsAction(id)
                    else -> throw NoWhenBranchMatchedException()
                }
                navigateIfPresent(nav, fragment)
                val vm = fragment.viewModel()
                // Profile items only navigate, while episodes, articles and books share one
                // loader.
                when (itemType) {
                    ClickableSectionItemType.Episode, ClickableSectionItemType.Article, ClickableSectionItemType.Book ->
                        StateUpdateJob.launchTransform(vm, LoadEpisodeSuspend(vm, id, null))
                    ClickableSectionItemType.Podcast -> {
                        StateUpdateJob.launchTransform(vm, PodcastSectionLoader(vm, id, null))
                    }
                    ClickableSectionItemType.Playlist -> {
                        val task = PlaylistLaunchBlock(id, null)
                        // A playlist click launches PlaylistLaunchBlock in the view model's scope
                        // and then also starts the playlist section load through StateUpdateJob.
                        vm.scope.value.launch(block = ScopedBlockRunner(vm, task, true, null))
                        StateUpdateJob.launchTransform(vm, PlaylistSectionLoader(vm, id, null))
                    }
                    else -> {}
                }
            }
            else -> {
                val p = p1 as ExpandSectionClickParams
                val vm = fragment.viewModel()
                val id = p.id
                val type = p.type
                appLogger().debug("HomeViewModel", "onSeeAllSection: " + id)
                // Only Episode sections send the page-open event. The primary tracker must be an
                // AnalyticsTracker, or the cast throws.
                if (type == ExpandableSectionTypes.Episode) {
                    (vm.analytics.trackers.primaryTracker as AnalyticsTracker).track(AnalyticsEvent("new_episodes_page_open"))
                }
                val title = p.title
                navigateIfPresent(HomeToSectionListingAction(type, id, title), fragment)
            }
        }
    }
}
