@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
package Md

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuationImpl

/** CancellableContinuationImpl (R8 name l_2) as lowered suspend code builds it: resume mode first, then the intercepted delegate. */
fun <T> l_2(resumeMode: Int, delegate: Continuation<T>): CancellableContinuationImpl<T> =
    CancellableContinuationImpl(delegate, resumeMode)
