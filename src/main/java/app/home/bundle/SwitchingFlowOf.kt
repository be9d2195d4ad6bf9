package app.home.bundle

import kotlinx.coroutines.flow.Flow

/**
 * The two-argument form the queue repository builds around its source before mapping
 * (DefaultEpisodesQueueRep.observeQueue): the source's values pass on unchanged.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> SwitchingFlow(upstream: Flow<T>, variant: Int): Flow<T> = upstream
