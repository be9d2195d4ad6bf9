/*
 * Holds the fragment, the UI model, the state holders for each screen area, two navigation
 * callbacks and an enabled flag. On each composition it passes all of them to the fragment's
 * RenderHomeContent in a single call.
 */
package app.home.screen

import androidx.compose.runtime.Composable
import app.prinolin.HomeActionFunction
import app.episode.flow.PodcastFunctionAdapter
import app.home.model.HomeUiModel
import com.telberia.podcast.modules.home.presentation.HomeFragment

class HomeContentRenderer(
    private val fragment: HomeFragment,
    private val uiModel: HomeUiModel,
    private val headerState: HomeActionFunction,
    private val bannerState: PlaybackController,
    private val timelineState: PodcastFunctionAdapter,
    private val heroState: PlaybackController,
    private val contentState: ComposerEmptyValue,
    private val playerState: CollectionUtils,
    private val toolbarState: HomeActionFunction,
    private val onNavigateToSearch: () -> Unit,
    private val onNavigateToTimeline: () -> Unit,
    private val enabled: Boolean,
    private val footerState: HomeActionFunction,
    private val menuState: CollectionUtils,
    flags: Int
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position. headerState, toolbarState and footerState share one
        // type, as do the two PlaybackController and the two CollectionUtils values, so reordering
        // them would still compile but would swap their roles.
        fragment.RenderHomeContent(uiModel, headerState, bannerState, timelineState, heroState, contentState, playerState, toolbarState, onNavigateToSearch, onNavigateToTimeline, enabled, footerState, menuState)
    }
}
