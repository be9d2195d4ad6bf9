package usecases

/**
 * The notifications screen's page source: SwitchingProvider3 hands the view model the notification
 * repository here, and invoking it loads the next page of notifications.
 */
typealias FlowUseCase = app.notifications3.NotificationRepository
