/*
 * Aliases the flow-abort exception and exposes the owner it carries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Qd

/** kotlinx.coroutines.flow.internal.AbortFlowException (a = its owner). */
internal typealias a_2 = kotlinx.coroutines.flow.internal.AbortFlowException

internal val a_2.a: Any get() = owner
