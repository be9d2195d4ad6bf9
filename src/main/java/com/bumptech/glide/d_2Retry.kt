package com.bumptech.glide

import app.network.RetryPolicy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

/**
 * a0: the flow retried on failure as [policy] says: up to numRetries times, waiting delayMillis
 * before the first retry and delayFactor times longer before each next one; after the last retry
 * the failure propagates.
 */
fun <T> d_2.Companion.a0(flow: Flow<T>, policy: RetryPolicy): Flow<T> =
    flow.retryWhen { _, attempt ->
        if (attempt >= policy.numRetries) return@retryWhen false
        var wait = policy.delayMillis
        repeat(attempt.toInt()) { wait *= policy.delayFactor }
        delay(wait)
        true
    }
