package app.token

/**
 * The messaging-token registration's interactor (user repository, cloud messaging repository and
 * the dispatcher the registration runs on; see messaging/MessagingInteractor.kt), under the name
 * SwitchingCollector mode 10 hands to UserTokenUpdater.
 */
typealias TokenRepository = app.continuation.SearchInteractor
