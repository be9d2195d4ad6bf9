package com.bumptech.glide

import app.feature.IoRetryBackoff
import app.network.RetryPolicy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

/**
 * a0: the flow retried on failure as [policy] says, by the first commit's retry step (IoRetryBackoff): only an
 * IOException is retried, up to numRetries times, waiting delayMillis before the first retry and delayFactor times
 * longer before each next one; any other failure, and the last one, propagates.
 */
fun <T> d_2.Companion.a0(flow: Flow<T>, policy: RetryPolicy): Flow<T> {
    val backoff = IoRetryBackoff(policy, Ref.LongRef().also { it.element = policy.delayMillis }, policy.delayFactor)
    return flow.retryWhen { cause, attempt -> backoff.shouldRetry(this, cause, attempt) }
}
