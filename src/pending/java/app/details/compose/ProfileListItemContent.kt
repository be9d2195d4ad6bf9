/*
 * Holds follow state, a device request client, a profile model and two callbacks, and when invoked
 * inside a lazy list item passes them all on to ChatScreen.
 */
package app.details.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.chat.ChatScreen
import app.playlist2.DeviceRequestClient
import app.state.UserTimelineProfileScreenUiModel

class ProfileListItemContent(
    val isFollowing: Boolean,
    val isRequested: Boolean,
    val exportDeviceRequest: DeviceRequestClient,
    val userTimelineProfileScreenUiModel: UserTimelineProfileScreenUiModel,
    val onItemClick: () -> Unit,
    val onLoadMore: () -> Unit
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // The profile must be non-null at invocation, because the !! throws a NullPointerException
        // otherwise.
        ChatScreen(
            isFollowing,
            isRequested,
            exportDeviceRequest,
            userTimelineProfileScreenUiModel.profile!!,
            onItemClick,
            onLoadMore,
            null
        )
    }
}
