/*
 * Per-tab timeline state that TimelineFeedsMapper builds for following and all people.
 */
package app.timeline3

import app.common.ToastMessage
import app.ui.compose3.ComposeUiHelpers

/**
 * errorMsg is null whenever the tab has no feeds.
 */
data class TimelineFeedsUIModel(
    val feeds: ArrayList<*>,
    val limitedSuggestedUsers: ArrayList<*>,
    val suggestedUsers: ArrayList<*>,
    val showScreenState: ComposeUiHelpers,
    val showPaginationLoader: Boolean,
    val errorMsg: Int?,
    val showActionError: ToastMessage?,
    val isUserPremiumIconEnabled: Boolean,
    val showPullToRefreshLoader: Boolean
)
