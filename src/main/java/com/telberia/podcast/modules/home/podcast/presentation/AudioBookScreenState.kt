package com.telberia.podcast.modules.home.podcast.presentation

import dagger.hilt.internal.Preconditions

/** Hilt's attach check of the podcast fragment (Preconditions.checkState). */
object AudioBookScreenState {
    fun checkState(expression: Boolean, message: String) {
        Preconditions.checkState(expression, message)
    }
}
