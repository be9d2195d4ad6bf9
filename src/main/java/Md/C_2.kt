/*
 * Another name for CoroutineScope, the holder of a coroutine context for launches.
 */
package Md

typealias C_2 = kotlinx.coroutines.CoroutineScope
