/*
 * Turns a TimelineFeedUIState into the model for two timeline tabs, following and all people. For
 * each tab it maps raw feeds to cards, picks a screen state from that tab's load state and card
 * count, and packs loaders, errors and suggestions into a TimelineFeedsUIModel. It then formats
 * the badge and copies request fields into TimelineFeedsScreenUIModel.
 */
package app.timeline3

import android.support.v4.media.session.r_2
import app.timeline3.TimelineFeedCards as j
import app.timeline.model.TimelineFeed
import app.common.BaseViewModel
import app.timeline2.TimelineFeedUIState
import errors.remapError
import Md.MapperScope
import h7.ContentSettings
import h7.ContentState
import uistate.EmptyState
import uistate.Loading as EmptyState2
import h7.ErrorMessageState
import users.toEpisodeCard

class TimelineFeedsMapper(baseViewModel: BaseViewModel<*>, scope: MapperScope) : r_2<Any?, Any>(baseViewModel, scope) {
    /**
     * Precondition: data must be a TimelineFeedUIState, or the cast below throws
     * ClassCastException; forced is never read.
     */
    override fun F(data: Any?, forced: Boolean): Any {
        val timelineFeedUIState = data as TimelineFeedUIState
        // Entries that are not TimelineFeed are dropped; an id missing from feedStates passes 0,
        // and the last argument is membership in pinnedIds.
        val allFollowingsFeeds = timelineFeedUIState.followingsFeeds.filterIsInstance<TimelineFeed>().map {
            j.v0(
                it,
                timelineFeedUIState.activeEpisodeId,
                timelineFeedUIState.isEpisodePlaying,
                timelineFeedUIState.feedStates[it.id] ?: 0,
                timelineFeedUIState.pinnedIds.contains(it.id),
            )
        }
        // Both tabs build suggestions from the same items and suggestedUsers fields, so their
        // lists are equal.
        val followingItems = timelineFeedUIState.items.map { it.toEpisodeCard() }
        val followingSuggestedUsers = timelineFeedUIState.suggestedUsers.map { it.toEpisodeCard() }
        val followingScreenState = when {
            // EmptyState2 is the alias of uistate.Loading, so this is the loading case: no cards
            // gives EmptyState, otherwise cards stay visible.
            timelineFeedUIState.primaryFeed is EmptyState2 -> {
                if (allFollowingsFeeds.isEmpty())
                    EmptyState
                else
                    ContentState
            }

            // Outside loading, only a non-ContentSettings state with zero cards becomes an error
            // screen.
            timelineFeedUIState.primaryFeed is ContentSettings || allFollowingsFeeds.isNotEmpty() -> ContentState
            else -> ErrorMessageState(timelineFeedUIState.primaryFeed.remapError())
        }
        val followingFeeds = TimelineFeedsUIModel(
            feeds = allFollowingsFeeds as ArrayList,
            limitedSuggestedUsers = followingItems as ArrayList,
            suggestedUsers = followingSuggestedUsers as ArrayList,
            showScreenState = followingScreenState,
            showPaginationLoader = timelineFeedUIState.action is EmptyState2 && allFollowingsFeeds.isNotEmpty(),
            errorMsg = android.support.v4.media.session.b_2.e0(timelineFeedUIState.action)
                ?.takeIf { allFollowingsFeeds.isNotEmpty() },
            showActionError = android.support.v4.media.session.b_2.e0(timelineFeedUIState.quinaryFeed)
                ?.let { androidx.appcompat.app.b_2.z(it) },
            isUserPremiumIconEnabled = timelineFeedUIState.hasMore,
            showPullToRefreshLoader = timelineFeedUIState.primaryFeed is EmptyState2 && allFollowingsFeeds.isNotEmpty()
        )

        // Same mapping as the following tab, except the last argument checks followedIds instead
        // of pinnedIds.
        val allPeopleFeeds = timelineFeedUIState.allPeopleFeeds.filterIsInstance<TimelineFeed>().map {
            j.v0(
                it,
                timelineFeedUIState.activeEpisodeId,
                timelineFeedUIState.isEpisodePlaying,
                timelineFeedUIState.feedStates[it.id] ?: 0,
                timelineFeedUIState.followedIds.contains(it.id),
            )
        }
        val allPeopleItems = timelineFeedUIState.items.map { it.toEpisodeCard() }
        val allPeopleSuggestedUsers = timelineFeedUIState.suggestedUsers.map { it.toEpisodeCard() }
        val allPeopleScreenState = when {
            timelineFeedUIState.tertiaryFeed is EmptyState2 -> {
                if (allPeopleFeeds.isEmpty())
                    EmptyState
                else
                    ContentState
            }

            timelineFeedUIState.tertiaryFeed is ContentSettings || allPeopleFeeds.isNotEmpty() -> ContentState
            else -> ErrorMessageState(timelineFeedUIState.tertiaryFeed.remapError())
        }
        val allPeopleFeedsModel = TimelineFeedsUIModel(
            feeds = allPeopleFeeds as ArrayList,
            limitedSuggestedUsers = allPeopleItems as ArrayList,
            suggestedUsers = allPeopleSuggestedUsers as ArrayList,
            showScreenState = allPeopleScreenState,
            showPaginationLoader = timelineFeedUIState.secondaryFeed is EmptyState2 && allPeopleFeeds.isNotEmpty(),
            errorMsg = android.support.v4.media.session.b_2.e0(timelineFeedUIState.secondaryFeed)
                ?.takeIf { allPeopleFeeds.isNotEmpty() },
            showActionError = (android.support.v4.media.session.b_2.e0(timelineFeedUIState.senaryFeed)
                ?: android.support.v4.media.session.b_2.e0(timelineFeedUIState.quaternaryFeed))
                ?.let { androidx.appcompat.app.b_2.z(it) },
            isUserPremiumIconEnabled = timelineFeedUIState.hasMore,
            showPullToRefreshLoader = timelineFeedUIState.tertiaryFeed is EmptyState2 && allPeopleFeeds.isNotEmpty()
        )

        val badgeCount = timelineFeedUIState.badgeCount
        // 0 and null hide the badge, values above 99 cap ("150" becomes "+99"), others print as is
        // ("7").
        val label = when (badgeCount) {
            0 -> null
            null -> null
            else -> if (badgeCount > 99) "+99" else "$badgeCount"
        }
        return TimelineFeedsScreenUIModel(
            following = followingFeeds,
            allPeople = allPeopleFeedsModel,
            isAllTabEnabled = timelineFeedUIState.isSelected,
            unreadNotificationsCount = label,
            delegateAction = timelineFeedUIState.secondaryRequest,
            actionMessage = timelineFeedUIState.primaryRequest,
            openCommentInteractionsDialog = timelineFeedUIState.tertiaryRequest,
            interactionId = timelineFeedUIState.interactionId,
            openAddPostDialog = timelineFeedUIState.addPostDialogEvent,
        )
    }
}
