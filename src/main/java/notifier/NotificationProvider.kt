package notifier

/** The player notification the service component builds (LazyDelegates.third, SwitchingProvider service id 0). */
typealias NotificationProvider = notification.NotificationBuilder
