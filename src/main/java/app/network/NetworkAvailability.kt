package app.network

import kotlinx.coroutines.flow.Flow

/** Whether a network is available, as it changes (SyncJob kind 4 syncs when it comes back). */
fun NetworkMonitor.availability(): Flow<Boolean> = observeNetwork()
