package service

/** The services registered with the app's player (PlayerNotificationService adds itself on create). */
typealias ServiceHolder = app.player.ServiceHolder
