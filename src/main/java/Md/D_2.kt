/*
 * Names CoroutineStart, which picks how a launched coroutine begins running.
 */
package Md

typealias D_2 = kotlinx.coroutines.CoroutineStart
