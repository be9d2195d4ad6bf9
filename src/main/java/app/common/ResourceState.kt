package app.common

import app.common.state.FilteredState
import app.ui.compose3.ScreenComposables

/** The action states of a request: Loading (h7.EmptyState), Content (h7.ContentSettings), Error(message). */
object ResourceState {
    @JvmField
    val Loading: ScreenComposables = h7.EmptyState

    @JvmField
    val Content: ScreenComposables = h7.ContentSettings

    /** The request failed; [message] is the string resource to show. */
    @JvmStatic
    fun Error(message: Int): ScreenComposables = FilteredState(message)
}
