/*
 * Bundles recommended podcasts with a loading flag and optional error and success messages.
 */
package app.home.model

import app.common.ToastMessage

data class RecommendedShowsUIModel(
    val podcasts: List<*>,
    val showLoading: Boolean,
    val showError: ToastMessage?,
    val successMessage: ToastMessage?
)
