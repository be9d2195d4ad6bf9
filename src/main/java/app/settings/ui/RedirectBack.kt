package app.settings.ui

import app.events.UiEvent

/** One-shot event of the subscriptions notifications screen: leave the screen. */
typealias RedirectBack = UiEvent<*>
