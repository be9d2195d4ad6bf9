package app.details.compose

import app.notifications5.NotificationsViewModel
import com.telberia.podcast.modules.timeline.notifications.presentation.NotificationsFragment

/** The notifications screen's view model, as the screen's slots read it. */
fun NotificationsFragment.viewModel(): NotificationsViewModel = notificationsViewModel
