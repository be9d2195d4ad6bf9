package logging

/** The notifications view model's event handler: the notification repository the graph gives it. */
typealias EventHandler = app.notifications3.NotificationRepository
