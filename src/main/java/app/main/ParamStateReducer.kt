/*
 * Each class captures a value and a flag and, when invoked as a function, copies the given screen
 * state with fields derived from them. The generic value is cast to the concrete type each class
 * expects, so a value of another type fails with a ClassCastException only when the reducer is
 * invoked, not when it is built.
 */
package app.main

import app.common.ResourceState
import app.events.UiEvent
import app.flow.CommentInteractionState
import app.json.UserProfile
import app.premium.model.PlaylistCommentsPage as PlaylistComments
import app.playlist2.PlaylistCommentsUIState
import app.state.UserTimelineProfileUIState
import app.timeline2.TimelineFeedUIState

class ParamStateReducer<T>(
    private val value: T,
    private val showBadge: Boolean,
) :
    (MainViewModelUIState) -> MainViewModelUIState {
    override fun invoke(it: MainViewModelUIState): MainViewModelUIState {
        // value must be an Int or null. Since && binds tighter than ||, the badge shows when the
        // count is positive or showBadge is set: count 0 with showBadge false hides it, and a null
        // count with showBadge true shows it.
        val timelineCount = value as Int?
        return it.copy(
            timelineCount = timelineCount,
            showTimelineBadge = timelineCount != null && timelineCount > 0 || showBadge
        )
    }

}
class PlaylistParamStateReducer<T : Any>(
    private val value: T,
    private val openDialog: Boolean,
) :
    (PlaylistCommentsUIState) -> PlaylistCommentsUIState {
    override fun invoke(it: PlaylistCommentsUIState): PlaylistCommentsUIState {
        val value = (value as PlaylistComments)
        // The total is stored as text and the comments are copied into a new mutable list. The
        // dialog event is created only when openDialog is set and is cleared to null otherwise.
        return it.copy(
                action = ResourceState.Content,
                commentsCount = (value.total.toString()),
                comments = (value).comments.toMutableList(),
                openCommentsDialog = if (openDialog) UiEvent(null, Unit) else null,
            )
    }
}
class UserTimelineProfileUIParamStateReducer<T : Any>(
    private val value: T,
    private val isSuccess: Boolean,
) :
    (UserTimelineProfileUIState) -> UserTimelineProfileUIState {
    override fun invoke(it: UserTimelineProfileUIState): UserTimelineProfileUIState {
        val profile = value as UserProfile
        // The profile is kept only on success, but showFollowButton is still read from the cast
        // value, so value must be a UserProfile in both cases.
        return it.copy(
            profile = if (isSuccess) profile else null,
            hasProfile = isSuccess,
            showFollowButton = !profile.isCurrentUser,
        )
    }
}

class SingleOutOfTwoParamStateReducer<T : Any>(
    private val isFollowingTab: Boolean,
    private val value: T
) : (TimelineFeedUIState) -> TimelineFeedUIState {
    override fun invoke(it: TimelineFeedUIState): TimelineFeedUIState {
        val commentInteractionState = value as CommentInteractionState
        // feedStates is replaced on either tab. Only the chosen tab's feed list changes, and the
        // other tab's list stays as it was.
        return if (isFollowingTab){
            it.copy(
                followingsFeeds = commentInteractionState.feeds,
                feedStates = commentInteractionState.newlyInteractedComments
            )
        }else {
            it.copy(
                allPeopleFeeds = commentInteractionState.feeds,
                feedStates = commentInteractionState.newlyInteractedComments
            )
        }
    }
}
