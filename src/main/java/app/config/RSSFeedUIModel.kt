/*
 * An immutable form state: an optional error value plus loading, input, submit-button and
 * completion flags.
 */
package app.config

data class RSSFeedUIModel(
    val showError: Int?,
    val showLoading: Boolean,
    val enableInput: Boolean,
    val enableSubmitButton: Boolean,
    val completed: Boolean
)
