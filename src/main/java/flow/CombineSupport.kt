package flow

import com.bumptech.glide.f_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce

// Obfuscated library members CombineLambda calls (kotlinx.coroutines), as extensions.

/** CoroutineScope.getCoroutineContext(). */
internal fun CoroutineScope.o(): CoroutineContext = coroutineContext

/** CoroutineContext.plus(context). */
internal fun CoroutineContext.R(context: CoroutineContext): CoroutineContext = this + context

/** The producer's channel invokeOnClose (a produce channel is also its SendChannel). */
internal fun ReceiveChannel<*>.i(handler: (Throwable?) -> Unit) {
    (this as SendChannel<*>).invokeOnClose(handler)
}

/** ReceiveChannel.cancel(cause). */
internal fun ReceiveChannel<*>.f(cause: java.util.concurrent.CancellationException?) = cancel(cause)

/** f_2.U (produce) taking a suspend function reference of the producer block. */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun <T> f_2.U(scope: CoroutineScope, capacity: Int, block: suspend (ProducerScope<T>) -> Unit, mask: Int): ReceiveChannel<T> =
    scope.produce(capacity = if (mask and 2 != 0) 0 else capacity) { block(this) }
