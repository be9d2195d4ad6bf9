@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Rd

import kotlinx.coroutines.internal.ScopeCoroutine

typealias r_2 = ScopeCoroutine<*>

/** JobSupport.makeCompletingOnce: completes the coroutine with [proposedUpdate] and returns its new state. */
fun ScopeCoroutine<*>.a0(proposedUpdate: Any?): Any? = makeCompletingOnce(proposedUpdate)
