package com.telberia.podcast.modules.user.authentication.otp_authentication.username.presentation

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView

/** setContent for a lowered composable lambda (ComposableLambdaImpl holder d0.a_2). */
internal fun ComposeView.setContent(content: d0.a_2) {
    setContent { content.invoke(currentComposer, 0) }
}
