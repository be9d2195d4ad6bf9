@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
package com.bumptech.glide

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerCoroutine

/** AbstractCoroutine.start (R8 name m0) on a producer coroutine, with the lowered suspend block. */
internal fun <E> ProducerCoroutine<E>.m0(start: CoroutineStart, receiver: ProducerCoroutine<E>, block: Function2<*, *, *>) {
    start(start, receiver, block as suspend ProducerCoroutine<E>.() -> Unit)
}

/** CancellableContinuationImpl.initCancellability (see CancellableCalls). */
fun kotlinx.coroutines.CancellableContinuation<*>.initCancellability() = CancellableCalls.initCancellability(this)

/** CancellableContinuationImpl.getResult (see CancellableCalls). */
fun kotlinx.coroutines.CancellableContinuation<*>.getResult(): Any? = CancellableCalls.getResult(this)
