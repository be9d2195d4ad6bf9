/*
 * Immutable render model for the discover screen: section items, screen state, an optional error,
 * a refresh flag and two optional one-off events.
 */
package app.search2

import app.common.ToastMessage
import app.ui.compose3.ComposeUiHelpers
import app.events.UiEvent

data class SearchDiscoverUIModel(
    val sections: List<Any>,
    val showScreenState: ComposeUiHelpers,
    val showError: ToastMessage?,
    val showRefreshing: Boolean,
    val delegateAction: UiEvent<*>?,
    val actionMessage: UiEvent<*>?,
)
