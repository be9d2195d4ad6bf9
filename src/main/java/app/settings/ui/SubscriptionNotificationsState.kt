package app.settings.ui

/**
 * The subscription notification settings view model's state: the same values as the screen's
 * SubscriptionNotificationsSettingsUIState (the subscribed podcasts, playlists and article series,
 * the all-enabled flags and the pending actions), which NotificationsSubscriptionsViewModel holds.
 */
typealias SubscriptionNotificationsState = SubscriptionNotificationsSettingsUIState
