@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package Rd

import kotlinx.coroutines.internal.ScopeCoroutine

typealias r_2 = ScopeCoroutine<*>

/** JobSupport.makeCompletingOnce: completes the coroutine with [proposedUpdate] and returns its new state. */
fun ScopeCoroutine<*>.a0(proposedUpdate: Any?): Any? = makeCompletingOnce(proposedUpdate)
