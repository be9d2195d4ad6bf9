package app.settings.ui

import app.events.UiEvent

/** One-shot event of the subscriptions notifications screen: open the notification settings of one podcast. */
typealias RedirectToPodcastNotificationSettingEvent = UiEvent<*>
