package app.main

import app.startup.StartupInitializer

/**
 * The messaging-token registration the "SetupFCMToken" initializer (kind 3) hands the FCM token to
 * (app.main.SwitchingCollector mode 10 casts it to app.token.TokenRepository): the initializer's second
 * collaborator.
 */
val StartupInitializer.tokenRepository: Any
    get() = secondary
