package app.downloads

import app.bridge.CoroutineLambda
import app.home.model2.Episode
import app.playlist2.ErrorHandlingContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch as kCatch
import kotlinx.coroutines.flow.transformLatest

/**
 * The library lists' transformLatest with a lowered step (CoroutineLambda: collector and value):
 * for each value the step emits the list's episodes with their playback state; a newer value
 * cancels the step for the older one.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun Flow<*>.mapLatest(transform: CoroutineLambda): Flow<List<Episode>> =
    transformLatest<Any?, List<Episode>> { value -> transform(this, value) }

/** catch with a lowered error handler (a suspend lambda taking the collector and the failure). */
@Suppress("UNCHECKED_CAST")
internal fun <T> Flow<T>.catch(handler: ErrorHandlingContinuation): Flow<T> =
    kCatch(handler as suspend FlowCollector<T>.(Throwable) -> Unit)
