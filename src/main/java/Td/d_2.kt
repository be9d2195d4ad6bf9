/*
 * Another alias of CoroutineDispatcher, interchangeable with Dispatcher and e_2.
 */
package Td

typealias d_2 = kotlinx.coroutines.CoroutineDispatcher
