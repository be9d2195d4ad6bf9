package app.settings.ui

import app.events.UiEvent

/** One-shot event of the subscriptions notifications screen: open the system notification settings. */
typealias RedirectNotificationsSetting = UiEvent<*>
