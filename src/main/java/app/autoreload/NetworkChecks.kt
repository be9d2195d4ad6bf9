package app.autoreload

import app.network.NetworkMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Whether a validated network is up, asked off the main thread. */
suspend fun NetworkMonitor.awaitHasValidatedNetwork(): Boolean =
    withContext(Dispatchers.IO) { hasValidatedNetwork() }
