/*
 * Names CoroutineScope as e_2; the two are the same type.
 */
package Rd

typealias e_2 = kotlinx.coroutines.CoroutineScope
