/*
 * Holds the timeline feeds screen state as one immutable data class, with 31 required fields
 * followed by many defaulted ones. A change produces a new instance through the generated copy or
 * through the companion copy, which takes positional values plus a bit mask and only touches the
 * first 31 fields. The overridden toString prints a handful of fields instead of the whole state.
 */
package app.timeline2

import app.events.UiEvent
import app.timeline.model.TimelineType
import app.ui.compose3.ScreenComposables

/**
 * Equality and hashCode come from every constructor property, defaulted ones included, so two
 * states that differ only in, say, toggledMedia or selectedIndex are not equal.
 */
data class TimelineFeedUIState(
    @JvmField
    val followingsFeeds: List<*>,
    val allPeopleFeeds: List<*>,
    val title: String,
    val action: ScreenComposables?,
    val primaryFeed: ScreenComposables?,
    val secondaryFeed: ScreenComposables?,
    val tertiaryFeed: ScreenComposables?,
    val quaternaryFeed: ScreenComposables?,
    val quinaryFeed: ScreenComposables?,
    val senaryFeed: ScreenComposables?,
    val activeEpisodeId: String?,
    val isEpisodePlaying: Boolean,
    val feedStates: Map<*, *>,
    val followedIds: Set<*>,
    val pinnedIds: Set<*>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val primaryRequest: UiEvent<*>?,
    val secondaryRequest: UiEvent<*>?,
    val tertiaryRequest: UiEvent<*>?,
    val interactionId: String,
    val items: List<*>,
    val suggestedUsers: List<*>,
    val hasMore: Boolean,
    val timelineType: TimelineType,
    val isSelected: Boolean,
    val badgeCount: Int?,
    val showBadge: Boolean,
    val quaternaryRequest: UiEvent<*>?,
    val quinaryRequest: UiEvent<*>?,
    val isEnabled: Boolean,
    // Fields the view model and the state reducers copy and read beyond the first 31.
    val followingFeeds: List<Any> = emptyList(),
    val allFeeds: List<Any> = emptyList(),
    val followingRefreshState: Any? = null,
    val followingLoadState: Any? = null,
    val allFeedsRefreshState: Any? = null,
    val allFeedsLoadState: Any? = null,
    val canLoadMoreFollowing: Boolean = true,
    val canLoadMoreAll: Boolean = true,
    val errorMessage: Any? = null,
    val isGuestUser: Boolean = false,
    val deviceCapabilities: Any? = null,
    val pendingAction: Any? = null,
    val toggledMedia: Map<String, Boolean> = emptyMap(),
    val selectedIndex: Int = 0,
    val availableFeeds: Map<String, Any> = emptyMap(),
    val activeTimelineType: TimelineType? = null,
    val provisioningPaywallThemeIndex: Any? = null,
    val feedUpdateMessage: Any? = null,
    val scrollToIndexEvent: Any? = null,
    val activeSlide: Any? = null,
    val feedActionMessage: Any? = null,
    val miniSquaredGoodNewsUI: Any? = null,
    val contentSettings: Any? = null,
    val isProcessing: Boolean = false,
    val showFoundationDialog: Boolean = false,
    val shouldLaunchSquaredApp: Boolean = false,
    val showOnboarding: Boolean = false,
    val listState: Any? = null,
    val feedState: Any? = null,
    val error: Any? = null,
    val uiEvent: Any? = null,
    val events: Any? = null,
    val trigger: Any? = null,
    val progress: Any? = null,
    val followAction: ScreenComposables? = null,
    val unfollowAction: ScreenComposables? = null,
    val addPostDialogEvent: UiEvent<*>? = null,
) {
    // Exposed to Java callers as a static method through @JvmStatic, for copying by position and
    // mask rather than by parameter name.
    companion object {
        /**
         * The lowered copy of the first 31 fields: [args] are the 31 values followed by the mask; bit i of the mask
         * set means field i keeps [state]'s value.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(state: TimelineFeedUIState, vararg args: Any?): TimelineFeedUIState {
            // The mask must be the last argument and an Int; an empty args throws
            // NoSuchElementException, and a non-Int last value throws ClassCastException.
            val mask = args.last() as Int
            // Values in constructor order, where the list index equals the bit index in the mask;
            // for example, title is index 2 and is kept by bit 4 (1 shl 2).
            val current = listOf<Any?>(
                state.followingsFeeds, state.allPeopleFeeds, state.title, state.action, state.primaryFeed,
                state.secondaryFeed, state.tertiaryFeed, state.quaternaryFeed, state.quinaryFeed, state.senaryFeed,
                state.activeEpisodeId, state.isEpisodePlaying, state.feedStates, state.followedIds, state.pinnedIds,
                state.isLoading, state.isRefreshing, state.primaryRequest, state.secondaryRequest, state.tertiaryRequest,
                state.interactionId, state.items, state.suggestedUsers, state.hasMore, state.timelineType,
                state.isSelected, state.badgeCount, state.showBadge, state.quaternaryRequest, state.quinaryRequest,
                state.isEnabled,
            )
            // A field keeps its current value when its mask bit is set or when args holds no value
            // for that index. Example: args (x0, x1, x2, 4) has size 4, so i from 3 to 30 keep
            // current; i = 2 keeps state.title because 4 has bit 2 set; i = 0 and 1 take x0 and
            // x1. Extra values past index 30 are ignored.
            val v = List(current.size) { i -> if (mask and (1 shl i) != 0 || i >= args.size - 1) current[i] else args[i] }
            // Each value is cast back to its declared type, so a wrong type, or a null for a
            // non-nullable field such as title or isLoading, throws at this point. Fields after
            // the first 31 are not passed, so they keep state's values.
            return state.copy(
                followingsFeeds = v[0] as List<*>, allPeopleFeeds = v[1] as List<*>, title = v[2] as String,
                action = v[3] as ScreenComposables?, primaryFeed = v[4] as ScreenComposables?,
                secondaryFeed = v[5] as ScreenComposables?, tertiaryFeed = v[6] as ScreenComposables?,
                quaternaryFeed = v[7] as ScreenComposables?, quinaryFeed = v[8] as ScreenComposables?,
                senaryFeed = v[9] as ScreenComposables?, activeEpisodeId = v[10] as String?,
                isEpisodePlaying = v[11] as Boolean, feedStates = v[12] as Map<*, *>, followedIds = v[13] as Set<*>,
                pinnedIds = v[14] as Set<*>, isLoading = v[15] as Boolean, isRefreshing = v[16] as Boolean,
                primaryRequest = v[17] as UiEvent<*>?, secondaryRequest = v[18] as UiEvent<*>?,
                tertiaryRequest = v[19] as UiEvent<*>?, interactionId = v[20] as String, items = v[21] as List<*>,
                suggestedUsers = v[22] as List<*>, hasMore = v[23] as Boolean, timelineType = v[24] as TimelineType,
                isSelected = v[25] as Boolean, badgeCount = v[26] as Int?, showBadge = v[27] as Boolean,
                quaternaryRequest = v[28] as UiEvent<*>?, quinaryRequest = v[29] as UiEvent<*>?,
                isEnabled = v[30] as Boolean,
            )
        }
    }


    // Only a short summary of the state is printed
    override fun toString(): String =
        "TimelineFeedUIState(activeEpisodeId=" + activeEpisodeId + ", isEpisodePlaying=" + isEpisodePlaying +
            " ,action=" + action + ",feeds=" + followingsFeeds + " )"
}
