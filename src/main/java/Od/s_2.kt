package Od

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/** The block of trySendBlocking (R8 class s_2): send [element] to [channel], suspending while it is full. */
fun s_2(channel: SendChannel<Any?>, element: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?): suspend CoroutineScope.() -> Unit =
    { channel.send(element) }
