package components

/** The service component manager PlayerNotificationService builds once (Hilt's ServiceComponentManager). */
typealias ItemFlow = ServiceComponents
