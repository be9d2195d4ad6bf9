/*
 * Names the coroutines library's internal CompletedExceptionally state and exposes its cause, the
 * failure of a job that ended in error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package Md

typealias t_2 = kotlinx.coroutines.CompletedExceptionally

/** The failure a completed-exceptionally state carries. */
val kotlinx.coroutines.CompletedExceptionally.a: Throwable get() = cause
