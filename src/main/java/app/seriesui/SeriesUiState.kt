package app.seriesui

import app.snackbar.SnackbarMessage

/** What the series screen renders, derived from its view model's state. */
data class SeriesUiState(
    val content: Any?,
    val header: SeriesHeader?,
    val subscriptionMessage: SnackbarMessage?,
    val notificationMessage: SnackbarMessage?,
    val status: Any?,
    val showLoader: Boolean,
    val filters: Any?,
    val refreshMessage: Any?,
    val total: Any?,
    val statusBarColor: Any?,
    val query: String?,
    val searching: Boolean,
    val searchMessage: Any?,
    val blockedMessage: SnackbarMessage?,
)
