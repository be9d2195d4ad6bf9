/*
 * Forwards to the coroutines library's internal thread-context lookup, which the file-level
 * suppressions make callable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Rd

import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines.internal.ThreadContextKt: l = threadContextElements. */
object a_2 {
    @JvmStatic
    fun l(context: CoroutineContext): Any = kotlinx.coroutines.internal.threadContextElements(context)
}
