package com.telberia.podcast.modules.timeline.explore.presentation

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The theme the explore screens (users suggestions, image preview) draw in. */
@Composable
internal fun JetxTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
