/*
 * Holds the home screen's loading flag and an optional error to show, where null means no error.
 */
package com.telberia.podcast.modules.user.authentication.multi_auth.home.presentation.model

import androidx.annotation.Keep
import state.ErrorState

@Keep
data class NormeNoHomeUIModel(
    val isLoading: Boolean,
    val showError: ErrorState?
)
