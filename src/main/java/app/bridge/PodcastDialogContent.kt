package app.bridge

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui4.PodcastComposables

/** The podcast screen's notifications dialog body: its title text. */
val PodcastComposables.Companion.dialogContent: @Composable () -> Unit
    get() = { Text(stringResource(com.telberia.podcast.R.string.notifications_title)) }
