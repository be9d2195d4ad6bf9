package messaging

import app.continuation.SearchInteractor
import kotlinx.coroutines.CoroutineDispatcher

/*
 * The messaging-token registration's interactor (AswatFCMService.registerToken, built with the general
 * constructor): primary = the user repository with its dispatcher (app.fetch.RepositoryDispatch), secondary = the
 * cloud messaging repository (app.notifications.CloudMessagingRepository), tertiary = the dispatcher the
 * registration runs on.
 */

/** The user repository of the registration (RepositoryDispatch). */
val SearchInteractor.userRepository: Any?
    get() = primary

/** The cloud messaging repository of the registration. */
val SearchInteractor.messagingRepository: Any?
    get() = secondary

/** The dispatcher the registration runs on. */
val SearchInteractor.dispatcher: CoroutineDispatcher
    get() = tertiary as CoroutineDispatcher
