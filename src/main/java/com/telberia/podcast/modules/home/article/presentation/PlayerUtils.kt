package com.telberia.podcast.modules.home.article.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.banner.ToastMessageView
import app.common.ToastMessage
import dagger.hilt.internal.Preconditions

/** The article screen's checks and notice banner. */
object PlayerUtils {
    /** Hilt's attach check: fails with [message] when [expression] is false. */
    fun checkState(expression: Boolean, message: String) {
        Preconditions.checkState(expression, message)
    }

    /** The notice above the article: an in-app toast coloured by its level. */
    @Composable
    fun NoticeBanner(message: ToastMessage) {
        ToastMessageView(message, currentComposer, 0)
    }
}
