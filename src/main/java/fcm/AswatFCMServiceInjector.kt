package fcm

import com.telberia.podcast.modules.notifications.AswatFCMService

/** Hilt's AswatFCMService_GeneratedInjector role: the service component sets the service's @Inject fields. */
interface AswatFCMServiceInjector {
    fun injectAswatFCMService(service: AswatFCMService)
}
