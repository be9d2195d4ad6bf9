@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Md

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.unboxState

/** JobSupport's COMPLETING_WAITING_CHILDREN marker: the coroutine waits for its children. */
val E_2.e: Any get() = COMPLETING_WAITING_CHILDREN

/** JobSupport's unboxState: unwraps an incomplete-state box into the plain result. */
fun E_2.G(state: Any?): Any? = state.unboxState()
