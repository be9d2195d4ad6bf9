/*
 * Two state reducers, usable as plain functions, that return updated copies of a UI state.
 * FeedStateUpdate rebuilds the desired feed list with the item matching id marked, and
 * UserStateUpdate copies in profile data and picks which one-shot dialog events to raise.
 */
package app.timeline2

import app.json.UserProfile
import app.otp.OtpUIState
import h7.ContentSettings
import app.events.UiEvent
import app.ui5.mapIf

class FeedStateUpdate(
    val desiredFeeds: List<DesiredFeed>,
    val updatesListState: Boolean,
    val id: String,
    val isLiked: Boolean,
) : (TimelineFeedUIState) -> TimelineFeedUIState {
    override fun invoke(state: TimelineFeedUIState): TimelineFeedUIState = with(state) {
        val list = mapIf(desiredFeeds, { it.id == id }) { it.copy(isSelected = isLiked) }
        // The flag picks which list field receives the rebuilt list; the other list field keeps
        // its old value.
        if (updatesListState) {
            copy(listState = list)
        } else {
            copy(feedState = list)
        }
    }
}

class UserStateUpdate(
    val profile: UserProfile,
    val isLiked: Boolean,
    val isEditing: Boolean,
    val lastUserSettings: ContentSettings?,
) : (OtpUIState) -> OtpUIState {
    override fun invoke(state: OtpUIState): OtpUIState =
        state.copy(
            userIdentityTitleIndex = ContentSettings,
            showLikeButtonTooltip = if (isLiked && !isEditing) UiEvent(null, Unit) else null,
            userProfile = profile,
            displayName = profile.displayName,
            showFollowingDialog = if (isLiked) null else UiEvent(null, Unit),
            showWeb2DialogProps = if (isEditing) UiEvent(null, Unit) else null,
            userIdentityState = lastUserSettings,
        )
}
