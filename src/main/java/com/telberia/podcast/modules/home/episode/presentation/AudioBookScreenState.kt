package com.telberia.podcast.modules.home.episode.presentation

import androidx.compose.runtime.Composer
import app.common.ToastMessage
import app.feature.S_2
import app.ui.helpers.A
import dagger.hilt.internal.Preconditions

/** The episode fragment's attach check and its message toast. */
object AudioBookScreenState {
    /** Hilt's attach check (Preconditions.checkState). */
    fun checkState(expression: Boolean, message: String) {
        Preconditions.checkState(expression, message)
    }

    /** Shows [message] as a toast once each time a new one comes in. */
    fun ShowMessage(message: ToastMessage, composer: Composer, changed: Int) {
        S_2.A(message, composer, changed)
    }
}
