/*
 * Another alias of CoroutineDispatcher, interchangeable with Dispatcher and d_2.
 */
package Td

typealias e_2 = kotlinx.coroutines.CoroutineDispatcher
