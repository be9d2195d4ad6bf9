/*
 * Packs the arguments of one of two composable calls into a (Composer, Int) -> Unit value. The
 * first constructor stores HomeFragment.render inputs and sets variant 0; the second stores
 * TimelineScreen inputs and sets variant 1. Both constructors write into the same loosely typed
 * fields, so a field's meaning depends on the variant: uiModel, for example, holds the HomeUiModel
 * in variant 0 but the onRefresh adapter in variant 1. invoke switches on variant and casts each
 * field back to what its constructor stored. The file-level suppression allows the call to
 * Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.home.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import app.common.action.RandomEpisodeAction
import app.feature.TimelineScreen
import app.flow.FlowAction
import app.home.model.HomeUiModel
import app.notifications.NotificationsRefreshHandler
import app.timeline3.TimelineFeedsUIModel
import app.timeline2.FragmentCallbackAdapter
import app.timeline2.TimelineFeedsFunction1
import app.timeline3.TimelineEpisodeAction
import com.telberia.podcast.modules.home.presentation.HomeFragment

/**
 * Restarts either the home screen content of [HomeFragment] (variant 0)
 * or the timeline screen (variant 1) on recomposition.
 */
class HomeScreenLambda : (Composer, Int) -> Unit {
    /**
     * Only 0 and 1 are ever assigned; invoke sends any value other than 0 to the timeline branch.
     */
    private val variant: Int
    /**
     * Holds the HomeFragment that render is called on in variant 0, and the nullable
     * TimelineFeedsUIModel in variant 1.
     */
    private val target: Any?
    private val uiModel: Any?
    private val navCapabilities: Any?
    private val onEpisodeAction: Function1<*, *>?
    private val flowActions: Function1<*, *>?
    private val sectionItemAction: Function1<*, *>?
    private val onRegistrationClick: Function1<*, *>?
    private val onStartClick: Any?
    private val onCompletedClick: Any?
    private val onNavigateToSearch: Function<*>?
    private val onNavigateToTimeline: Function<*>?
    private val ramadanEnabled: Boolean
    /**
     * In variant 1, this field and the two after content hold the link, share and dismiss
     * adapters, not playlist, content or list-state values.
     */
    private val onCreatePlaylistClick: Any?
    private val onScrollDirectionChanged: Function1<Int, Unit>
    private val content: Function<*>?
    private val listState: Any?

    constructor(
        fragment: HomeFragment,
        uiModel: HomeUiModel,
        navCapabilities: RandomEpisodeAction?,
        onEpisodeAction: TimelineFeedActions?,
        flowActions: NotificationsRefreshHandler?,
        sectionItemAction: TimelineFeedActions?,
        onRegistrationClick: HomeCallback?,
        onStartClick: HomeEventCallback?,
        onCompletedClick: RandomEpisodeAction?,
        onNavigateToSearch: () -> Unit,
        onNavigateToTimeline: () -> Unit,
        ramadanEnabled: Boolean,
        onCreatePlaylistClick: RandomEpisodeAction?,
        onScrollDirectionChanged: Function1<Int, Unit>,
        content: ComposableLambda?,
        listState: LazyListState,
        changed: Int,
    ) {
        // Every field takes the parameter of the same name, in the order render expects them.
        this.variant = 0
        this.target = fragment
        this.uiModel = uiModel
        this.navCapabilities = navCapabilities
        this.onEpisodeAction = onEpisodeAction
        this.flowActions = flowActions
        this.sectionItemAction = sectionItemAction
        this.onRegistrationClick = onRegistrationClick
        this.onStartClick = onStartClick
        this.onCompletedClick = onCompletedClick
        this.onNavigateToSearch = onNavigateToSearch
        this.onNavigateToTimeline = onNavigateToTimeline
        this.ramadanEnabled = ramadanEnabled
        this.onCreatePlaylistClick = onCreatePlaylistClick
        this.onScrollDirectionChanged = onScrollDirectionChanged
        this.content = content
        this.listState = listState
    }

    constructor(
        uiState: TimelineFeedsUIModel?,
        onRefresh: FragmentCallbackAdapter?,
        onEpisodeAction: TimelineEpisodeAction?,
        onFirstAction: TimelineFeedsFunction1?,
        onSecondAction: TimelineFeedsFunction1?,
        onThirdAction: TimelineFeedsFunction1?,
        onFourthAction: TimelineFeedsFunction1?,
        onFlowAction: FlowAction?,
        onItemCallback: FragmentCallbackAdapter?,
        onItemAction: TimelineFeedsFunction1?,
        onSecondFlowAction: FlowAction?,
        onLinkCallback: FragmentCallbackAdapter?,
        onShareCallback: FragmentCallbackAdapter?,
        onDismissCallback: FragmentCallbackAdapter?,
        ramadanEnabled: Boolean,
        onScrollDirectionChanged: Function1<Int, Unit>,
        changed: Int,
    ) {
        // The parameters fill the fields by position, not by name. For example, onFirstAction
        // lands in onEpisodeAction, and onItemAction lands in onNavigateToSearch.
        this.variant = 1
        this.target = uiState
        this.uiModel = onRefresh
        this.navCapabilities = onEpisodeAction
        this.onEpisodeAction = onFirstAction
        this.flowActions = onSecondAction
        this.sectionItemAction = onThirdAction
        this.onRegistrationClick = onFourthAction
        this.onStartClick = onFlowAction
        this.onCompletedClick = onItemCallback
        this.onNavigateToSearch = onItemAction
        this.onNavigateToTimeline = onSecondFlowAction
        this.onCreatePlaylistClick = onLinkCallback
        this.content = onShareCallback
        this.listState = onDismissCallback
        this.ramadanEnabled = ramadanEnabled
        this.onScrollDirectionChanged = onScrollDirectionChanged
    }

    /**
     * Each cast mirrors one constructor assignment. Changing which field a constructor fills needs
     * the matching change here, or the cast fails at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            0 -> {
                (target as HomeFragment).render(
                    uiModel as HomeUiModel,
                    navCapabilities as RandomEpisodeAction?,
                    onEpisodeAction as TimelineFeedActions?,
                    flowActions as NotificationsRefreshHandler?,
                    sectionItemAction as TimelineFeedActions?,
                    onRegistrationClick as HomeCallback?,
                    onStartClick as HomeEventCallback?,
                    onCompletedClick as RandomEpisodeAction?,
                    onNavigateToSearch as () -> Unit,
                    onNavigateToTimeline as () -> Unit,
                    ramadanEnabled,
                    onCreatePlaylistClick as RandomEpisodeAction?,
                    onScrollDirectionChanged,
                    content as ComposableLambda?,
                    listState as LazyListState,
                    composer,
                    updateChangedFlags(196609),
                )
            }
            else -> {
                // Fields are passed back in the second constructor's parameter order, so each
                // TimelineScreen argument is the constructor argument at the same position.
                TimelineScreen(
                    target as TimelineFeedsUIModel?,
                    uiModel as FragmentCallbackAdapter?,
                    navCapabilities as TimelineEpisodeAction?,
                    onEpisodeAction as TimelineFeedsFunction1?,
                    flowActions as TimelineFeedsFunction1?,
                    sectionItemAction as TimelineFeedsFunction1?,
                    onRegistrationClick as TimelineFeedsFunction1?,
                    onStartClick as FlowAction?,
                    onCompletedClick as FragmentCallbackAdapter?,
                    onNavigateToSearch as TimelineFeedsFunction1?,
                    onNavigateToTimeline as FlowAction?,
                    onCreatePlaylistClick as FragmentCallbackAdapter?,
                    content as FragmentCallbackAdapter?,
                    listState as FragmentCallbackAdapter?,
                    ramadanEnabled,
                    onScrollDirectionChanged,
                    composer,
                    updateChangedFlags(9),
                )
            }
        }
    }
}
