package app.common.state

import app.ui.compose3.ScreenComposables

/**
 * Action state: the request failed. [message] is the string resource of the message to show
 * (the mappers turn it into an h7.ErrorMessageState with that code).
 */
data class FilteredState(val message: Int) : ScreenComposables() {
    fun messageRes(): Int = message
}
