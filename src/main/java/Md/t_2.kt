@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Md

typealias t_2 = kotlinx.coroutines.CompletedExceptionally

/** The failure a completed-exceptionally state carries. */
val kotlinx.coroutines.CompletedExceptionally.a: Throwable get() = cause
