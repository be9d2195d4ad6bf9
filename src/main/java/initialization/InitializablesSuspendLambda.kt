package initialization

import android.app.Service
import app.services.AppServices
import kotlin.coroutines.Continuation

/**
 * The action a service runs on each status its InitializablesRunner reports (the (id, status) pair):
 * it logs the status under the service's class name. Collecting the statuses is what drives the
 * initializables to run.
 */
class InitializablesSuspendLambda(
    private val service: Service,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(status: Any?): Any? {
        AppServices.logger().debug(service.javaClass.simpleName, "initializable status: $status")
        return Unit
    }
}
