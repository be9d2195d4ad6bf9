package app.flow

import app.main.AppLogger
import kotlinx.coroutines.flow.FlowCollector

/** A failed refresh stream is logged; the screen keeps what it shows. */
class RefreshErrorHandler(
    @Suppress("UNUSED_PARAMETER") viewModel: UserActivityProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>, throwable: Throwable) {
        AppLogger.Companion.errorWithThrowable("UserActivityProfileVM", "observeRefresh: ", throwable)
    }
}
