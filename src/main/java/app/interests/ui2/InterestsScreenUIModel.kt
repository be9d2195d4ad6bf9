/*
 * Bundles the interests screen's state: interest rows, button, loading and completion flags, and
 * an optional integer error message.
 */
package app.interests.ui2

import app.ui.compose3.ComposeUiHelpers

data class InterestsScreenUIModel(
    val interests: ArrayList<InterestItemUIModel>,
    val isConfirmButtonEnabled: Boolean,
    val showFullScreenState: ComposeUiHelpers,
    val showLoading: Boolean,
    val completed: Boolean,
    val errorMsg: Int?
)
